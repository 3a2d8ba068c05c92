// Stand-in: an elevation's animation specs: incomingSpec when an interaction starts, outgoingSpec when it ends,
// hoveredOutgoingSpec when a hover ends; the easings are animation-core's own.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

object ElevationSpecs {
    private val exitEasing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)

    @JvmField val incomingSpec: AnimationSpec<Dp> = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
    @JvmField val outgoingSpec: AnimationSpec<Dp> = TweenSpec<Dp>(durationMillis = 150, easing = exitEasing)
    @JvmField val hoveredOutgoingSpec: AnimationSpec<Dp> = TweenSpec<Dp>(durationMillis = 120, easing = exitEasing)
}
