// Stand-in: a minified suspend lambda class; kind 1 animates a Dp animatable to a target: first holds the target
// it is heading for, second is true while it moves.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ca(
    private val target: Any?,
    private val animatable: wc,
    private val first: jg1,
    private val second: jg1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { animate() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun animate() {
        first.value = target
        second.value = true
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { wc.a(animatable, target, wb0.a, it) }
        } finally {
            second.value = false
        }
    }
}
