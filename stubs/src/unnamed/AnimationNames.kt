// Stand-in: ui-unit's Dp equality on raw values (areEqual), as the animation code compares them.
package unnamed

import androidx.compose.ui.unit.Dp

fun Dp.Companion.areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
