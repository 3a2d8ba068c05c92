// Stand-in: ui-unit's Constraints read and compared on their packed value; hands on to ui-unit's own decoding.
package unnamed

import androidx.compose.ui.unit.Constraints

object SizeConstraints {
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = Constraints(a) == Constraints(b)
}
