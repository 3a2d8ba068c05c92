package unnamed

/**
 * The outcome of one API call. Kotlin code names the untyped form ApiResult (also we); a typed
 * call answers ApiResultOf<its body type>, so `is ApiSuccess` gives a typed data.
 */
sealed class ApiResultOf<out T>

/** A 2xx answer with its parsed body (ve; its a is data). */
class ApiSuccess<out T>(@JvmField val data: T) : ApiResultOf<T>()

/** Any other outcome: a message to show and the server's error code, if it gave one (ue; its a is message). */
class ApiFailure(@JvmField val message: String, @JvmField val code: String?) : ApiResultOf<Nothing>()

typealias ApiResult = ApiResultOf<*>
typealias we = ApiResultOf<*>
typealias ve<T> = ApiSuccess<T>
typealias ue = ApiFailure

val ApiSuccess<*>.a: Any? get() = data
val ApiFailure.a: String get() = message
