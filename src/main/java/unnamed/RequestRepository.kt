package unnamed

import kotlin.coroutines.Continuation

/** One request's review: the rating and comment its party gives the other party once it is completed. */
class RequestRepository(@JvmField val auth: AuthRepository, @JvmField val requestId: Long) {
    /** Sends the review; answers ApiSuccess or ApiFailure through continuation (or COROUTINE_SUSPENDED). */
    fun submit(rating: Int, comment: String?, continuation: Continuation<Any?>): Any? =
        auth.executeRequest(CreateReviewCoroutine(auth, requestId, rating, comment, null) as Function1<Any?, Any?>, continuation)
}
