package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class AnimateSizeSuspendLambda(
    @JvmField val progress: wc,
    @JvmField val transitionAlpha: Float,
    @JvmField val isExit: Boolean,
    placeholder: dc1?,
    @JvmField val contentAlpha: hw0?,
    completion: Continuation<Any?>?
) : zg2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means suspended in a direct set, 2 means suspended in an animated
     * move. Either resume finishes with unit.
     */
    @JvmField var label: Byte = 0

    override fun h(scopeArg: Any?, completionArg: Any?): Any? {
        val scope = scopeArg as CoroutineScope
        return (l(completionArg as Continuation<Any?>, scope) as AnimateSizeSuspendLambda).o(Unit)
    }

    override fun l(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val contentAlpha = this.contentAlpha
        // The copy always gets null for placeholder; progress, target, isExit and contentAlpha
        // carry over.
        return AnimateSizeSuspendLambda(progress, transitionAlpha, isExit, null, contentAlpha, completion)
    }

    override fun o(result: Any?): Any? {
        val label = this.label
        val unit = Unit
        var spec: AnimationSpec<Dp>? = null
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    Results.throwOnFailure(result)
                    return unit
                }
                unnamed.f.u("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
            return unit
        }
        Results.throwOnFailure(result)
        val progress = this.progress
        val current = (progress.e.value as Dp).e
        val target = this.transitionAlpha
        // When current already equals the target under Dp.a, nothing runs and unit is returned.
        if (!Dp.a(current, target)) {
            val animate = this.isExit
            val suspended = COROUTINE_SUSPENDED
            // With isExit false the value is set without any animation spec.
            if (!animate) {
                // Jump straight to the target value.
                val targetValue = Dp(target)
                this.label = 1
                if (progress.e(this, targetValue) !== suspended) {
                    return unit
                }
            } else {
                val previous = (progress.e.value as Dp).e
                val from: Any?
                if (Dp.a(previous, 0.0f)) {
                    from = vu1(0L)
                } else if (Dp.a(previous, 1.0f)) {
                    from = tr0()
                } else if (Dp.a(previous, 0.0f)) {
                    from = wj0()
                } else {
                    from = null
                }
                this.label = 2
                val exitSpec = wb0.b
                val enterSpec = wb0.a
                val interaction = this.contentAlpha
                // Pick the animation spec from the new interaction, or else from the previous one.
                if (interaction != null) {
                    if (interaction is vu1 || interaction is ha0 || interaction is tr0 || interaction is wj0) {
                        spec = enterSpec
                    }
                } else if (from != null) {
                    if (from !is vu1 && from !is ha0) {
                        if (from is tr0) {
                            spec = wb0.c
                        } else if (from is wj0) {
                            spec = exitSpec
                        }
                    } else {
                        spec = exitSpec
                    }
                }
                var outcome: Any?
                if (spec != null) {
                    outcome = wc.a(progress, Dp(target), spec, this)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                } else {
                    outcome = progress.e(this, Dp(target))
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                }
                if (outcome !== suspended) {
                    return unit
                }
            }
            return suspended
        }
        return unit
    }
}
