// Stand-in: an elevation's animation specs: a when an interaction starts, b when it ends,
// c when a hover ends; the easings are animation-core's own.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

object ElevationSpecs {
    private val exitEasing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)

    @JvmField val a: AnimationSpec<Dp> = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
    @JvmField val b: AnimationSpec<Dp> = TweenSpec<Dp>(durationMillis = 150, easing = exitEasing)
    @JvmField val c: AnimationSpec<Dp> = TweenSpec<Dp>(durationMillis = 120, easing = exitEasing)
}
