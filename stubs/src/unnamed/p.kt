// Stand-in: a minified suspend lambda class; kind 29 keeps a motion duration scale in step with the animation
// scale flow.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

class p(
    private val scale: StateFlow<Float>,
    private val holder: ke1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { scale.collect { holder.e.g(it) } }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
