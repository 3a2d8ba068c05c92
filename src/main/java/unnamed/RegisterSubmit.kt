package unnamed

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The register button: sends the form (trimmed; the landline only when given, the categories only for a pro)
 * through AuthRepository.register, which keeps the session; then onRegistered, or the server's message as the
 * form's error. The register form has no coroutine scope of its own to hand this one: the call runs in a scope that
 * ends, as a remembered coroutine scope does, when the form forgets this submit, so a late answer is dropped.
 */
class RegisterSubmit(
    @JvmField val repository: ProfileRepository,
    @JvmField val submitting: MutableState,
    @JvmField val email: MutableState,
    @JvmField val password: MutableState,
    @JvmField val name: MutableState,
    @JvmField val role: MutableState,
    @JvmField val mobilePhone: MutableState,
    @JvmField val landlinePhone: MutableState,
    @JvmField val selectedCategories: MutableState,
    @JvmField val onRegistered: Function0<*>,
    @JvmField val error: MutableState,
) : Function0<Any?>, RememberObserver {
    private val scope = MainScope()

    override fun invoke(): Any {
        submitting.value = true
        error.value = null
        scope.launch {
            val isPro = role.value == "pro"
            val landline = (landlinePhone.value as String).trim().ifEmpty { null }
            val categories = if (isPro) (selectedCategories.value as Set<*>).map { it as Long } else null
            val result = suspendCoroutineUninterceptedOrReturn<Any?> {
                repository.authRepository.register(
                    (email.value as String).trim(), password.value as String, (name.value as String).trim(),
                    role.value as String, (mobilePhone.value as String).trim(), landline, categories, it,
                )
            }
            submitting.value = false
            when (result) {
                is ApiSuccess<*> -> onRegistered.invoke()
                is ApiFailure -> error.value = result.message
            }
        }
        return Unit
    }

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
