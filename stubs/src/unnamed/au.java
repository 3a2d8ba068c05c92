// Stand-in: the minified ColumnScope.weight(1f) of a Column's child (a).
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class au {
    private au() {}

    public static LayoutWeightElement a() {
        return new LayoutWeightElement(1.0F, true);
    }
}
