/*
 * Wraps a user registration as a one-argument suspend lambda. invoke copies the captured fields
 * into a new instance bound to the given continuation and runs it. That instance builds a
 * RegisterRequest from the fields and passes it to repository.api.register with itself as the
 * continuation. The call's outcome is returned as it is, whether that is COROUTINE_SUSPENDED or a
 * direct value.
 */
package unnamed

import com.belrotro.homecrafter.data.model.RegisterRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RegisterUserLambda(
    @JvmField val repository: AuthRepository,
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val name: String,
    @JvmField val role: String,
    @JvmField val phoneMobile: String,
    @JvmField val phoneLandline: String?,
    @JvmField val categoryIds: List<Long>?,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    @JvmField var started: Boolean = false

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>
        return RegisterUserLambda(
            repository, email, password, name, role, phoneMobile,
            phoneLandline, categoryIds, completion
        ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            if (started) {
                Results.throwOnFailure(result)
                return result
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The fields go to RegisterRequest in constructor order, and phoneLandline and categoryIds
        // may be null.
        val api = repository.api
        val request = RegisterRequest(
            email, password, name, role, phoneMobile,
            phoneLandline, categoryIds
        )
        // This is set before the call, so on resume the value delivered to invokeSuspend is
        // returned as the registration outcome, or its failure is rethrown.
        started = true
        val outcome = api.register(request, this)
        val suspended = COROUTINE_SUSPENDED
        if (outcome == suspended) return suspended
        return outcome
    }
}
