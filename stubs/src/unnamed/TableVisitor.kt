// Stand-in: kotlin.sequences.SequenceScope's yield as the ordered-set iterator's block calls it (visit),
// with the caller's continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Yields [value]; the sequence resumes [continuation] when the next element is asked for. */
@Suppress("UNCHECKED_CAST")
fun SequenceScope<Any?>.visit(value: Any?, continuation: Continuation<*>): Any? {
    val step: suspend SequenceScope<Any?>.() -> Unit = { yield(value) }
    return step.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}
