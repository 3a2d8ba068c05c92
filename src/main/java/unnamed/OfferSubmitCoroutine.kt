/*
 * Submits an offer through repository.auth.executeRequest, wrapping either an update body (mode 0)
 * or a create body (mode 1) in ApiRequestSuspend. The answer is an ApiResult that is then pushed
 * into the two Compose states. invoke builds a fresh copy through create and runs invokeSuspend
 * with Unit. If the request suspends, the coroutine sentinel is returned, and the later resume
 * re-enters invokeSuspend with resumed true so it goes straight to result handling. On success,
 * updates clear any earlier error while creates leave errorState untouched.
 */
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
 * refresh counter goes up by one. On failure the message is put into errorState.
 */
class OfferSubmitCoroutine : SuspendLambda2, Function2<Any?, Any?, Any?> {
    @JvmField var resumed: Boolean = false
    @JvmField val mode: Byte
    @JvmField val repository: ProfileRepository
    /**
     * Holds an Offer in mode 0 and a ServiceRequest in mode 1; create and invokeSuspend cast it by
     * mode, so the pairing must hold.
     */
    @JvmField val target: Any
    @JvmField val amount: Long
    @JvmField val message: String
    @JvmField val errorState: MutableState
    /**
     * Incremented on each successful submit, so readers of the state see a new value.
     */
    @JvmField val refreshCounter: MutableIntState

    constructor(
        repository: ProfileRepository,
        offer: Offer,
        amount: Long,
        message: String,
        errorState: MutableState,
        refreshCounter: MutableIntState,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.mode = 0
        this.repository = repository
        this.target = offer
        this.amount = amount
        this.message = message
        this.errorState = errorState
        this.refreshCounter = refreshCounter
    }

    /**
     * refreshCounter and errorState arrive in the opposite order to the other constructor; create
     * passes them to match.
     */
    constructor(
        repository: ProfileRepository,
        request: ServiceRequest,
        amount: Long,
        message: String,
        refreshCounter: MutableIntState,
        errorState: MutableState,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.mode = 1
        this.repository = repository
        this.target = request
        this.amount = amount
        this.message = message
        this.refreshCounter = refreshCounter
        this.errorState = errorState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as OfferSubmitCoroutine).invokeSuspend(Unit)

    /**
     * The value argument, the CoroutineScope, is not used; the copy keeps the same target, amount,
     * message and states.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        if (mode.toInt() == 0) {
            OfferSubmitCoroutine(repository, target as Offer, amount, message, errorState, refreshCounter, completion)
        } else {
            OfferSubmitCoroutine(repository, target as ServiceRequest, amount, message, refreshCounter, errorState, completion)
        }

    override fun invokeSuspend(value: Any?): Any? {
        // executeRequest returns this sentinel when it suspends, and it must be passed straight up
        // so the caller knows to wait.
        val suspended: Any? = COROUTINE_SUSPENDED
        val done = Unit
        if (mode.toInt() == 0) {
            val response: Any?
            if (resumed) {
                Results.throwOnFailure(value)
                // On resumption the value is the request's result, after any failure carried in it
                // has been rethrown.
                response = value
            } else {
                Results.throwOnFailure(value)
                val auth = repository.auth
                val body = UpdateOfferBody((target as Offer).id, amount, message)
                // Set before the call, so a suspended request resumes into the result handling
                // instead of sending again.
                resumed = true
                response = auth.executeRequest(ApiRequestSuspend(auth, body, null, 2), this)
                if (response === suspended) return suspended
            }
            // Only ApiSuccess and ApiFailure are handled; any other result reaches
            // noWhenBranchMatched and null is returned.
            val outcome = response as ApiResult
            if (outcome is ApiSuccess) {
                // An update clears any earlier error message as well as bumping the counter. For
                // example, a counter at 3 becomes 4.
                errorState.value = null
                refreshCounter.intValue = refreshCounter.intValue + 1
            } else {
                if (outcome !is ApiFailure) {
                    Errors.noWhenBranchMatched()
                    return null
                }
                errorState.value = outcome.message
            }
            return done
        } else {
            val response: Any?
            if (resumed) {
                Results.throwOnFailure(value)
                response = value
            } else {
                Results.throwOnFailure(value)
                val auth = repository.auth
                // The create body takes the request id rather than an offer id; message is passed
                // by name.
                val body = CreateOfferBody((target as ServiceRequest).id, amount, message = message)
                resumed = true
                // Uses the same resume scheme as the update branch, but with a different final
                // argument to ApiRequestSuspend.
                response = auth.executeRequest(ApiRequestSuspend(auth, body, null, 0), this)
                if (response === suspended) return suspended
            }
            val outcome = response as ApiResult
            if (outcome is ApiSuccess) {
                // Creating does not clear errorState, so an earlier message remains after a
                // successful create.
                refreshCounter.intValue = refreshCounter.intValue + 1
            } else {
                if (outcome !is ApiFailure) {
                    Errors.noWhenBranchMatched()
                    return null
                }
                // A subscription_required failure posts an event instead of setting the message,
                // so errorState keeps its previous value.
                if (Equality.areEqual(outcome.code, "subscription_required")) {
                    repository.subscriptionEvents.post(done)
                } else {
                    errorState.value = outcome.message
                }
            }
            return done
        }
    }
}
