// Stand-in: compose-foundation's SizeKt: fillMaxWidth, fillMaxSize, height(dp), width(dp).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.UiModifier;

public final class SizeKt {
    /**
     * Both fields are fixed at the full size, whereas compose-foundation's fillMaxWidth and
     * fillMaxSize take a fraction that defaults to 1.
     */
    public static final FillElement fillMaxWidth = new FillElement(true, false);
    public static final FillElement fillMaxSize = new FillElement(true, true);

    private SizeKt() {}

    public static UiModifier height(float height) {
        return Modifier.size(Float.NaN, height);
    }

    public static UiModifier width(float width) {
        return Modifier.size(width, Float.NaN);
    }
}
