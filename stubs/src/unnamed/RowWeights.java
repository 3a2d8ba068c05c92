// Stand-in: RowScope.weight(1f) of a Row's child.
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class RowWeights {
    private RowWeights() {}

    public static LayoutWeightElement weight() {
        return new LayoutWeightElement(1.0F, true);
    }
}
