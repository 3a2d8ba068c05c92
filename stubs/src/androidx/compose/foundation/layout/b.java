// Stand-in: compose-foundation's minified SizeKt: a fillMaxWidth, b fillMaxSize, c height(dp), i width(dp).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.UiModifier;

public final class b {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(true, true);

    private b() {}

    public static UiModifier c(float height) {
        return Modifier.size(Float.NaN, height);
    }

    public static UiModifier i(float width) {
        return Modifier.size(width, Float.NaN);
    }
}
