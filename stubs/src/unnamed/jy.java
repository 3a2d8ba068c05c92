// Stand-in: minified ui-unit Constraints helpers: a = createConstraints (no range checks), l = the size exception.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class jy {
    private jy() {}

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static Void l(int size) {
        return ConstraintsKt.throwInvalidConstraintsSizeException(size);
    }
}
