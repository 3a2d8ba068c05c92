package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import billing.BillingStore
import com.belrotro.homecrafter.data.model.Category
import com.belrotro.homecrafter.data.model.HistoryResponse
import com.belrotro.homecrafter.data.model.Offer
import com.belrotro.homecrafter.data.model.PasswordResetConfirmBody
import com.belrotro.homecrafter.data.model.ProProfileUpdateRequest
import com.belrotro.homecrafter.data.model.ServiceRequest
import com.belrotro.homecrafter.data.model.SubscriptionResponse
import java.math.BigDecimal
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A form field's onValueChange: keeps the new text and clears the form's error, when it has one. */
class FieldChange(private val state: MutableState, private val error: MutableState?) : Function1<Any?, Any?> {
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
) : Function0<Any?> {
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
class ItemClick(private val onClick: Function1<Any?, Any?>, private val value: Any?) : Function0<Any?> {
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
) : Function0<Any?> {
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
) : Function0<Any?> {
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
            updater.update()
        }
        return Unit
    }
}

/** The category chips of a pro's profile: kind 0 toggles the id it is given, kind 1 selects all, kind 2 none. */
class CategoryChoice(private val selected: MutableState, private val categories: MutableState, private val kind: Byte) : Function0<Any?>, Function1<Any?, Any?> {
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

/**
 * The forgot-password buttons. Kind 0 asks for a code by email (HomeFeedSuspendLambda variant 1, which sets sentTo on
 * success); kind 1 sends that code with the new password and, once changed, calls onDone. A failure shows its message.
 */
class PasswordResetAction(
    private val repository: ProfileRepository,
    private val scope: CoroutineScope,
    private val email: MutableState,
    private val sentTo: MutableState,
    private val code: MutableState,
    private val newPassword: MutableState,
    private val error: MutableState,
    private val loading: MutableState,
    private val onDone: Function0<*>?,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        loading.value = true
        error.value = null
        if (kind.toInt() == 0) {
            val request = HomeFeedSuspendLambda(repository, (email.value as String).trim(), email as MutableState, sentTo as MutableState,
                error as MutableState, loading as MutableState, null, 1)
            scope.launchLambda(request)
            return Unit
        }
        scope.launch {
            val auth = repository.authRepository
            val body = PasswordResetConfirmBody(sentTo.value as String, (code.value as String).trim(), newPassword.value as String)
            val result = auth.executeRequest(ApiRequestSuspend(auth, body, null, 8))
            loading.value = false
            when (result) {
                is ApiSuccess<*> -> onDone?.invoke()
                is ApiFailure -> error.value = result.message
            }
        }
        return Unit
    }
}

/** Launches one of the app's suspend-lambda classes, which kotlinc does not take for a suspend function. */
@Suppress("UNCHECKED_CAST")
private fun CoroutineScope.launchLambda(lambda: Any) = launch(block = lambda as suspend CoroutineScope.() -> Unit)

/**
 * Loads one request with its offers; a failure shows its message. A reload closes the offer editor and fills it from
 * the pro's own offer, when there is one.
 */
fun requestLoader(repository: ProfileRepository, id: Long, detail: MutableState, error: MutableState, loading: MutableState,
    editing: MutableState, price: MutableState, message: MutableState): suspend CoroutineScope.() -> Unit = {
    when (val result = repository.authRepository.requestDetail(id)) {
        is ApiSuccess -> {
            detail.value = result.data
            editing.value = false
            result.data.myOffer?.let {
                price.value = BigDecimal.valueOf(it.priceCents, 2).toPlainString()
                message.value = it.message.orEmpty()
            }
        }
        is ApiFailure -> error.value = result.message
    }
    loading.value = false
}

/** While the request screen shows, a subscription_required answer to an offer leads to the paywall. */
fun paywallOnSubscriptionRequired(repository: ProfileRepository, navigate: Function1<Any?, Any?>): suspend CoroutineScope.() -> Unit = {
    repository.subscriptionEvents.collect { navigate.invoke("paywall") }
}

/** A price typed in euros ("25", "25.5", "25,50") in cents; null unless it is a positive amount. */
fun priceCents(text: String): Long? {
    val euros = text.trim().replace(',', '.').toBigDecimalOrNull() ?: return null
    return if (euros.signum() > 0) euros.movePointRight(2).toLong() else null
}

/** The offer button: a new offer (OfferSubmitCoroutine mode 1), or a change to the pro's own (mode 0). */
class SubmitOffer(
    private val repository: ProfileRepository,
    private val scope: CoroutineScope,
    private val request: ServiceRequest,
    private val myOffer: Offer?,
    private val price: MutableState,
    private val message: MutableState,
    private val refresh: MutableIntState,
    private val error: MutableState,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val cents = priceCents(price.value as String) ?: return Unit
        val text = (message.value as String).trim()
        error.value = null
        val submit = if (myOffer == null) OfferSubmitCoroutine(repository, request, cents, text, refresh, error, null)
        else OfferSubmitCoroutine(repository, myOffer, cents, text, error, refresh, null)
        scope.launchLambda(submit)
        return Unit
    }
}

/** The owner accepts an offer: acceptOffer bumps refresh on success and shows the message of a failure. */
class AcceptOffer(
    private val repository: ProfileRepository,
    private val scope: CoroutineScope,
    private val offerId: Long,
    private val refresh: MutableIntState,
    private val error: MutableState,
) : Function0<Any?> {
    override fun invoke(): Any? {
        error.value = null
        @Suppress("UNCHECKED_CAST")
        scope.launch { repository.acceptOffer(offerId, refresh, error as androidx.compose.runtime.MutableState<String?>) }
        return Unit
    }
}

/** Completes an assigned request (CompleteRequestBody); a success bumps refresh, a failure shows its message. */
class RequestCall(
    private val repository: ProfileRepository,
    private val scope: CoroutineScope,
    private val id: Long,
    private val refresh: MutableIntState,
    private val error: MutableState,
) : Function0<Any?> {
    override fun invoke(): Any? {
        error.value = null
        scope.launch {
            val auth = repository.authRepository
            when (val result = auth.executeRequest(RepositoryCall(auth, id, null, 3))) {
                is ApiSuccess<*> -> refresh.intValue += 1
                is ApiFailure -> error.value = result.message
            }
        }
        return Unit
    }
}

/** A star chip of the review: sets the rating. */
class RatingPick(private val rating: MutableIntState, private val stars: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        rating.intValue = stars
        return Unit
    }
}

/** Sends the review through HomeFeedSuspendLambda variant 3 (an "already"/"duplicate" answer also counts as done). */
class SubmitReview(
    private val review: RequestRepository,
    private val scope: CoroutineScope,
    private val rating: MutableIntState,
    private val comment: MutableState,
    private val done: MutableState,
    private val error: MutableState,
    private val sending: MutableState,
) : Function0<Any?> {
    override fun invoke(): Any? {
        sending.value = true
        error.value = null
        val submit = HomeFeedSuspendLambda(review, rating, comment as MutableState, done as MutableState, error as MutableState, sending as MutableState, null, 3)
        scope.launchLambda(submit)
        return Unit
    }
}
