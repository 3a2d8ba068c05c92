// Stand-in: minified names of animation values: ui-unit's Dp's e (its value) and a (its equality).
package unnamed

import androidx.compose.ui.unit.Dp

val Dp.e: Float get() = value

fun Dp.Companion.a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
