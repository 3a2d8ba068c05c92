// Stand-in: the minified holder of an elevation's animation specs: a when an interaction starts, b when it ends,
// c when a hover ends.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

object wb0 {
    // Quick out of the start, gentle into the end; and symmetric for leaving (curves of our own, no Bezier).
    private val enterEasing = Easing { 1f - (1f - it) * (1f - it) * (1f - it) }
    private val exitEasing = Easing { it * it * (3f - 2f * it) }

    @JvmField val a: sn2 = TweenSpec<Dp>(durationMillis = 120, easing = enterEasing)
    @JvmField val b: sn2 = TweenSpec<Dp>(durationMillis = 150, easing = exitEasing)
    @JvmField val c: sn2 = TweenSpec<Dp>(durationMillis = 120, easing = exitEasing)
}
