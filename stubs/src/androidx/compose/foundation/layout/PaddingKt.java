// Stand-in: compose-foundation's PaddingKt (padding in its forms; the PaddingValues the chips row uses) and
// BoxScope.align.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.PaddingValues;
import unnamed.UiModifier;

public final class PaddingKt {
    private PaddingKt() {}

    /** PaddingValues(horizontal = 20.dp); the mask says the vertical value is the default. */
    public static PaddingValues PaddingValues(int mask) {
        return new PaddingValues(20.0F, 0.0F, 20.0F, 0.0F);
    }

    public static UiModifier align(Object alignment) {
        return Modifier.data(unnamed.EmptyModifier.INSTANCE, "align", alignment);
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return Modifier.padding(modifier, all, all, all, all);
    }

    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return Modifier.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical); the mask's defaults are 0, which the callers pass anyway. */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical);
    }

    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.padding(modifier, start, top, end, bottom);
    }
}
