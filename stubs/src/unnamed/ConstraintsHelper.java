// Stand-in: ui-unit Constraints helpers that are internal to Kotlin callers: createConstraints (no range checks)
// and the size exception.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintsHelper {
    private ConstraintsHelper() {}

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static Void throwInvalidConstraintsSizeException(int size) {
        return ConstraintsKt.throwInvalidConstraintsSizeException(size);
    }
}
