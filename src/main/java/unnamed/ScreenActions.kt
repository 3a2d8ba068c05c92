package unnamed

import android.content.Context
import billing.BillingStore
import com.belrotro.homecrafter.data.model.Category
import com.belrotro.homecrafter.data.model.HistoryResponse
import com.belrotro.homecrafter.data.model.ProProfileUpdateRequest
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

/** Fills the profile form through ProfileLoader. */
fun profileLoad(loader: ProfileLoader): suspend CoroutineScope.() -> Unit = { loader.load() }

/**
 * The profile's save button: a pro's bio, radius and categories first, then ProfileUpdater (the user's data, and a
 * pro's address geocoded into the pro profile's location). A failure shows its message and stops there.
 */
class SaveProfile(
    private val repository: ProfileRepository,
    private val scope: CoroutineScope,
    private val updater: ProfileUpdater,
    private val isPro: Boolean,
    private val bio: MutableState,
    private val radius: MutableState,
    private val categoryIds: MutableState,
    private val saved: MutableState,
    private val error: MutableState,
    private val loading: MutableState,
) : im0 {
    override fun invoke(): Any? {
        saved.value = false
        error.value = null
        loading.value = true
        scope.launch {
            if (isPro) {
                val auth = repository.authRepository
                @Suppress("UNCHECKED_CAST")
                val body = ProProfileUpdateRequest((bio.value as String).trim(), (radius.value as String).trim().toIntOrNull(),
                    categoryIds = (categoryIds.value as Set<Long>).toList())
                val result = auth.executeRequest(ApiRequestSuspend(auth, body, null, 3))
                if (result is ApiFailure) {
                    error.value = result.message
                    loading.value = false
                    return@launch
                }
            }
            updater.invokeSuspend()
        }
        return Unit
    }
}

/** The category chips of a pro's profile: kind 0 toggles the id it is given, kind 1 selects all, kind 2 none. */
class CategoryChoice(private val selected: MutableState, private val categories: MutableState, private val kind: Byte) : im0, tm0 {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        selected.value = if (kind.toInt() == 1) (categories.value as List<Category>).map { it.id }.toSet() else emptySet<Long>()
        return Unit
    }

    override fun invoke(id: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val ids = selected.value as Set<Long>
        selected.value = if (id in ids) ids - id as Long else ids + id as Long
        return Unit
    }
}
