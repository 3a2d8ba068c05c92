// Stand-in: minified names of animation values: h90 = ui-unit's Dp (e its value, a its equality), sn2 =
// animation-core's AnimationSpec.
package unnamed

import androidx.compose.ui.unit.Dp

typealias h90 = Dp
typealias sn2 = androidx.compose.animation.core.AnimationSpec<Dp>

val Dp.e: Float get() = value

fun Dp.Companion.a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
