package unnamed

import android.content.Context
import billing.BillingStore
import com.belrotro.homecrafter.data.model.HistoryResponse
import com.belrotro.homecrafter.data.model.SubscriptionResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A form field's onValueChange: keeps the new text and clears the form's error, when it has one. */
class FieldChange(private val state: MutableState, private val error: MutableState?) : tm0 {
    override fun invoke(text: Any?): Any? {
        state.value = text
        error?.value = null
        return Unit
    }
}

/**
 * The login button: logs in with the trimmed email through AuthRepository.login, which keeps the session; a success
 * calls onLoggedIn, a failure shows its message.
 */
class LoginSubmit(
    private val repository: ProfileRepository,
    private val scope: CoroutineScope,
    private val email: MutableState,
    private val password: MutableState,
    private val submitting: MutableState,
    private val error: MutableState,
    private val onLoggedIn: Function0<*>,
) : im0 {
    override fun invoke(): Any? {
        submitting.value = true
        error.value = null
        scope.launch {
            val auth = repository.authRepository
            val result = suspendCoroutineUninterceptedOrReturn<Any?> {
                auth.login((email.value as String).trim(), password.value as String, it)
            }
            submitting.value = false
            when (result) {
                is ApiSuccess<*> -> onLoggedIn.invoke()
                is ApiFailure -> error.value = result.message
            }
        }
        return Unit
    }
}

/** A tap that hands one value (an id) to a callback. */
class ItemClick(private val onClick: Function1<Any?, Any?>, private val value: Any?) : im0 {
    override fun invoke(): Any? = onClick.invoke(value)
}

/** Loads the history items; a failure shows its message. */
fun historyLoader(repository: ProfileRepository, items: MutableState, error: MutableState, loading: MutableState):
    suspend CoroutineScope.() -> Unit = {
    val auth = repository.authRepository
    when (val result = auth.executeRequest(RepositoryCall(auth, null, 6))) {
        is ApiSuccess<*> -> items.value = (result.data as HistoryResponse).items
        is ApiFailure -> error.value = result.message
    }
    loading.value = false
}

/** Loads the subscription status that /me gives; a failure shows its message. */
fun paywallLoader(repository: ProfileRepository, status: MutableState, error: MutableState, loading: MutableState):
    suspend CoroutineScope.() -> Unit = {
    when (val result = repository.authRepository.getMe()) {
        is ApiSuccess -> status.value = result.data.subscription
        is ApiFailure -> error.value = result.message
    }
    loading.value = false
}

/**
 * The subscribe button: buys through the store's billing; a paid purchase's token goes to the server for
 * verification, whose answer becomes the status. An unpaid purchase shows unpaidMessage.
 */
class SubscribeAction(
    private val repository: ProfileRepository,
    private val scope: CoroutineScope,
    private val context: Context,
    private val status: MutableState,
    private val error: MutableState,
    private val loading: MutableState,
    private val unpaidMessage: String,
) : im0 {
    override fun invoke(): Any? {
        error.value = null
        val accountId = (status.value as com.belrotro.homecrafter.data.model.SubscriptionStatus?)?.billingAccountId
        val token = BillingStore.purchase(context, accountId)
        if (token == null) {
            error.value = unpaidMessage
            return Unit
        }
        loading.value = true
        scope.launch {
            val auth = repository.authRepository
            when (val result = auth.executeRequest(RepositoryTextCall(auth, token, null, 0))) {
                is ApiSuccess<*> -> status.value = (result.data as SubscriptionResponse).subscription
                is ApiFailure -> error.value = result.message
            }
            loading.value = false
        }
        return Unit
    }
}
