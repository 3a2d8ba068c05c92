// Stand-in: a suspend lambda class; kind 1 is one step of animation-core's animate-value-as-state loop:
// when target differs from the animatable's target, it animates there with the spec first holds, then calls
// the finished listener second holds, if any, with the value.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AnimateToTargetLambda(
    private val target: Any?,
    private val animatable: DpAnimatable,
    private val first: MutableState,
    private val second: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { animate() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun animate() {
        if (target == animatable.animatable.targetValue) return
        suspendCoroutineUninterceptedOrReturn<Any?> { DpAnimatable.animateTo(animatable, target, first.value as AnimationSpec<Dp>, it) }
        (second.value as ((Any?) -> Any?)?)?.invoke(animatable.animatable.value)
    }
}
