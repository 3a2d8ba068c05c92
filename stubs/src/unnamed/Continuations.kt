// Stand-in: minified names of kotlin.coroutines / kotlinx.coroutines types, as typealiases.
package unnamed

typealias rz = kotlin.coroutines.Continuation<Any?>
typealias uz = kotlin.coroutines.Continuation<Any?>
typealias Resumable = kotlin.coroutines.Continuation<Any?>
typealias e10 = kotlinx.coroutines.CoroutineScope
typealias v00 = kotlin.coroutines.CoroutineContext

/** Continuation.context under its minified name. */
fun kotlin.coroutines.Continuation<*>.e(): kotlin.coroutines.CoroutineContext = context
typealias MapState = kotlinx.coroutines.CoroutineScope
