// Stand-in: a minified class of Compose composables: Spacer (also spacer, f, dc1.f).
package unnamed;

public final class ComposeText {
    private ComposeText() {}

    public static void Spacer(Composer composer, Modifier modifier) {
        Widgets.block(composer, modifier, null, null);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void f(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    /** kotlin.math.roundToInt (for ComposeHelpers.toBitmap). */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
