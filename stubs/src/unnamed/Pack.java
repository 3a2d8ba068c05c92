// Stand-in: ui-unit's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory on the packed value; hands on to ui-unit.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class Pack {
    private Pack() {}

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
