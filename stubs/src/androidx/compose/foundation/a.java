// Stand-in: compose-foundation's minified BackgroundKt/ClickableKt: a background(color, shape), c clickable(onClick).
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.Modifier;
import unnamed.Shapes;
import unnamed.UiModifier;

public final class a {
    private a() {}

    public static UiModifier a(Modifier modifier, long color, Shapes shape) {
        return Modifier.background(modifier, color, shape);
    }

    public static UiModifier c(Modifier modifier, Object interactionSource, Function0<?> onClick, int mask) {
        return Modifier.clickable(modifier, onClick);
    }
}
