/*
 * Sends one review, made of the request id, rating and optional comment, through the repository
 * API's create call and returns its result. invoke runs a fresh copy with the given continuation.
 */
package unnamed

import com.belrotro.homecrafter.data.model.CreateReviewBody
import kotlin.coroutines.Continuation

class CreateReviewCoroutine(
    @JvmField val repository: AuthRepository,
    @JvmField val requestId: Long,
    @JvmField val rating: Int,
    @JvmField val comment: String?,
    completion: Continuation<Any?>?,
) : SuspendLambda2(1, completion), Function1<Any?, Any?> {
    @JvmField var resumed = false

    override fun invoke(p1: Any?): Any? =
        CreateReviewCoroutine(repository, requestId, rating, comment, p1 as Continuation<Any?>).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        // On resumption the incoming value is the API result, returned once any failure has been
        // rethrown.
        if (resumed) {
            Results.throwOnFailure(value)
            return value
        }
        Results.throwOnFailure(value)
        val service = repository.api
        val body = CreateReviewBody(requestId, rating, comment)
        // Set before the call, so a suspended request resumes into the branch above instead of
        // being sent again.
        resumed = true
        return service.create(body, this)
    }
}
