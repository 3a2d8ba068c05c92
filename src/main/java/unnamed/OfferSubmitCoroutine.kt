package unnamed

import androidx.compose.runtime.MutableIntState
import com.belrotro.homecrafter.data.model.CreateOfferBody
import com.belrotro.homecrafter.data.model.Offer
import com.belrotro.homecrafter.data.model.ServiceRequest
import com.belrotro.homecrafter.data.model.UpdateOfferBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 updates an existing offer; mode 1 creates one for a service request. On success the
 * request counter goes up by one. On failure the message is put into offerState.
 */
class OfferSubmitCoroutine : SuspendLambda2, Function2<Any?, Any?, Any?> {
    @JvmField var resumed: Boolean = false
    @JvmField val mode: Byte
    @JvmField val owner: ProfileRepository
    @JvmField val target: Any
    @JvmField val amount: Long
    @JvmField val message: String
    @JvmField val offerState: MutableState
    @JvmField val requestCounter: MutableIntState

    constructor(
        owner: ProfileRepository,
        offer: Offer,
        amount: Long,
        message: String,
        offerState: MutableState,
        requestCounter: MutableIntState,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.mode = 0
        this.owner = owner
        this.target = offer
        this.amount = amount
        this.message = message
        this.offerState = offerState
        this.requestCounter = requestCounter
    }

    /**
     * requestCounter and offerState arrive in the opposite order to the other constructor; create
     * passes them to match.
     */
    constructor(
        owner: ProfileRepository,
        request: ServiceRequest,
        amount: Long,
        message: String,
        requestCounter: MutableIntState,
        offerState: MutableState,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.mode = 1
        this.owner = owner
        this.target = request
        this.amount = amount
        this.message = message
        this.requestCounter = requestCounter
        this.offerState = offerState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as OfferSubmitCoroutine).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        if (mode.toInt() == 0) {
            OfferSubmitCoroutine(owner, target as Offer, amount, message, offerState, requestCounter, completion)
        } else {
            OfferSubmitCoroutine(owner, target as ServiceRequest, amount, message, requestCounter, offerState, completion)
        }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended: Any? = COROUTINE_SUSPENDED
        val done = Unit
        if (mode.toInt() == 0) {
            val response: Any?
            if (resumed) {
                Results.throwOnFailure(value)
                response = value
            } else {
                Results.throwOnFailure(value)
                val auth = owner.auth
                val body = UpdateOfferBody((target as Offer).id, amount, message)
                // Set before the call, so a suspended request resumes into the result handling
                // instead of sending again.
                resumed = true
                response = auth.executeRequest(ApiCallCoroutine(auth, body, null, 2), this)
                if (response === suspended) return suspended
            }
            val outcome = response as ApiResult
            if (outcome is ApiSuccess) {
                // Success in update mode also clears any earlier error message; create mode leaves
                // it as it was.
                offerState.value = null
                val count = requestCounter.intValue()
                requestCounter.setIntValue(count + 1)
            } else {
                // Only ApiSuccess and ApiFailure are handled; any other result ends in a no-branch
                // error.
                if (outcome !is ApiFailure) {
                    Errors.noWhenBranchMatched()
                    return null
                }
                offerState.value = outcome.message
            }
            return done
        } else {
            val response: Any?
            if (resumed) {
                Results.throwOnFailure(value)
                response = value
            } else {
                Results.throwOnFailure(value)
                val auth = owner.auth
                val body = CreateOfferBody((target as ServiceRequest).id, amount, message = message)
                resumed = true
                response = auth.executeRequest(ApiCallCoroutine(auth, body, null, 0), this)
                if (response === suspended) return suspended
            }
            val outcome = response as ApiResult
            if (outcome is ApiSuccess) {
                val count = requestCounter.intValue()
                requestCounter.setIntValue(count + 1)
            } else {
                if (outcome !is ApiFailure) {
                    Errors.noWhenBranchMatched()
                    return null
                }
                // A subscription_required failure posts an event instead of setting the message,
                // so offerState keeps its previous value.
                if (Equality.areEqual(outcome.code, "subscription_required")) {
                    owner.subscriptionEvents.post(done)
                } else {
                    offerState.value = outcome.message
                }
            }
            return done
        }
    }
}
