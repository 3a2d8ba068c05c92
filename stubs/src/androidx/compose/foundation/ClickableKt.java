// Stand-in: compose-foundation's ClickableKt: clickable(onClick).
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.Modifier;
import unnamed.UiModifier;

public final class ClickableKt {
    private ClickableKt() {}

    /**
     * Drops interactionSource, which compose-foundation's clickable feeds with the press
     * interactions of each click.
     */
    public static UiModifier clickable(Modifier modifier, Object interactionSource, Function0<?> onClick, int mask) {
        return Modifier.clickable(modifier, onClick);
    }
}
