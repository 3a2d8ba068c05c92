// Stand-in: Compose foundation's scrolling logic for a fling: the nested scroll dispatcher that offers the
// fling to the parent before and after, and the fling itself, a decay animation (animation-core's) that scrolls
// the content along its orientation until the velocity is spent or the content stops taking the scroll.
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

class FlingHandler(
    @JvmField val dispatcher: Dispatcher,
    @JvmField val orientation: Orientation,
    private val scrollBy: (Float) -> Float,
) {
    /** Flings with this velocity; returns the velocity left when the content would not scroll any further. */
    suspend fun fling(available: Velocity): Velocity {
        val velocity = if (orientation == Orientation.Horizontal) available.x else available.y
        if (abs(velocity) < 1f) return available
        var left = 0f
        var scrolled = 0f
        AnimationState(0f, velocity).animateDecay(exponentialDecay()) {
            val delta = value - scrolled
            val consumed = scrollBy(delta)
            scrolled += consumed
            if (abs(delta - consumed) > 0.5f) {
                left = this.velocity
                cancelAnimation()
            }
        }
        return if (orientation == Orientation.Horizontal) Velocity(left, 0f) else Velocity(0f, left)
    }

    /** Compose ui's NestedScrollDispatcher: hands the fling's velocity to the parent, which may take part of it. */
    class Dispatcher(private val parent: Parent?) {
        suspend fun dispatchPreFling(available: Velocity): Velocity = parent?.onPreFling(available) ?: Velocity.Zero

        suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity =
            parent?.onPostFling(consumed, available) ?: Velocity.Zero
    }

    /** Compose ui's NestedScrollConnection, fling part: how much of a velocity the parent takes. */
    interface Parent {
        suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

        suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
    }
}
