package unnamed

/**
 * The outcome of one API call. Kotlin code names the untyped form ApiResult; a typed
 * call answers ApiResultOf<its body type>, so `is ApiSuccess` gives a typed data.
 */
sealed class ApiResultOf<out T>

/** A 2xx answer with its parsed body. */
class ApiSuccess<out T>(@JvmField val data: T) : ApiResultOf<T>()

/** Any other outcome: a message to show and the server's error code, if it gave one. */
class ApiFailure(@JvmField val message: String, @JvmField val code: String?) : ApiResultOf<Nothing>()

typealias ApiResult = ApiResultOf<*>
