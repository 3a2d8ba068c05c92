// Stand-in: kotlin.sequences.SequenceScope as the ordered-set iterator's block receives it; visit is its yield,
// called with the caller's continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias TableVisitor = SequenceScope<Any?>

/** Yields [value]; the sequence resumes [continuation] when the next element is asked for. */
@Suppress("UNCHECKED_CAST")
fun SequenceScope<Any?>.visit(value: Any?, continuation: Continuation<*>): Any? {
    val step: suspend SequenceScope<Any?>.() -> Unit = { yield(value) }
    return step.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}
