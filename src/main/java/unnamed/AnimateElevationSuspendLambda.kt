/*
 * A coroutine body that moves an elevation DpAnimatable to a target in Dp, either by snapping
 * there or by animating with a spec picked from interactions. h makes a fresh copy through l and
 * starts it with Unit, so each run begins at label 0. o is a small state machine. On first entry
 * it compares the current target with the new one, then calls snapTo or animateTo with itself as
 * the continuation. It records in label which of those two calls may resume it.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class AnimateElevationSuspendLambda(
    @JvmField val elevation: DpAnimatable,
    @JvmField val target: Float,
    @JvmField val animate: Boolean,
    placeholder: Any?,
    @JvmField val interaction: Interaction?,
    completion: Continuation<Any?>?
) : zg2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means suspended in a direct set, 2 means suspended in an animated
     * move. Either resume finishes with unit.
     */
    @JvmField var label: Byte = 0

    override fun h(scopeArg: Any?, completionArg: Any?): Any? {
        val scope = scopeArg as CoroutineScope
        return (l(completionArg as Continuation<Any?>, scope) as AnimateElevationSuspendLambda).o(Unit)
    }

    override fun l(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // The copy always gets null for placeholder; elevation, target, animate and interaction
        // carry over.
        return AnimateElevationSuspendLambda(elevation, target, animate, null, interaction, completion)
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
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
            return unit
        }
        Results.throwOnFailure(result)
        val elevation = this.elevation
        // Reads targetValue, so a call whose target equals the last requested one ends at once;
        // for example, 4f against a targetValue of 4 dp returns unit without suspending.
        val current = (elevation.targetValue.value as Dp).value
        val target = this.target
        // When current already equals the target under Dp.areEqual, nothing runs and unit is returned.
        if (!Dp.areEqual(current, target)) {
            val animate = this.animate
            val suspended = COROUTINE_SUSPENDED
            // With animate false the value is set without any animation spec.
            if (!animate) {
                // Jump straight to the target value.
                val targetValue = Dp(target)
                // label is set before the call, so a resume after suspension lands in the label 1
                // branch above.
                this.label = 1
                if (elevation.snapTo(this, targetValue) !== suspended) {
                    return unit
                }
            } else {
                val previous = (elevation.targetValue.value as Dp).value
                val from: Any?
                if (Dp.areEqual(previous, 0.0f)) {
                    from = PressEvent(0L)
                } else if (Dp.areEqual(previous, 1.0f)) {
                    from = HoverInteractionEnter()
                } else if (Dp.areEqual(previous, 0.0f)) {
                    from = FocusInteractionFocus()
                } else {
                    from = null
                }
                this.label = 2
                val exitSpec = ElevationSpecs.outgoingSpec
                val enterSpec = ElevationSpecs.incomingSpec
                val interaction = this.interaction
                // Pick the animation spec from the new interaction, or else from the previous one.
                if (interaction != null) {
                    if (interaction is PressEvent || interaction is DragInteractionStart || interaction is HoverInteractionEnter || interaction is FocusInteractionFocus) {
                        spec = enterSpec
                    }
                } else if (from != null) {
                    if (from !is PressEvent && from !is DragInteractionStart) {
                        if (from is HoverInteractionEnter) {
                            spec = ElevationSpecs.hoveredOutgoingSpec
                        } else if (from is FocusInteractionFocus) {
                            spec = exitSpec
                        }
                    } else {
                        spec = exitSpec
                    }
                }
                var outcome: Any?
                if (spec != null) {
                    outcome = DpAnimatable.animateTo(elevation, Dp(target), spec, this)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                } else {
                    outcome = elevation.snapTo(this, Dp(target))
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                }
                if (outcome !== suspended) {
                    return unit
                }
            }
            // Reached only when snapTo or animateTo suspended; the caller waits, and the later
            // resume returns unit from the branch that matches label.
            return suspended
        }
        return unit
    }
}
