// Stand-in: compose-foundation's BackgroundKt: background(color, shape).
package androidx.compose.foundation;

import unnamed.Modifier;
import unnamed.Shapes;
import unnamed.UiModifier;

public final class BackgroundKt {
    private BackgroundKt() {}

    public static UiModifier background(Modifier modifier, long color, Shapes shape) {
        return Modifier.background(modifier, color, shape);
    }
}
