// Stand-in: the minified name of a kotlin.coroutines member, as an extension.
package unnamed

/** Continuation.context under its minified name. */
fun kotlin.coroutines.Continuation<*>.e(): kotlin.coroutines.CoroutineContext = context
