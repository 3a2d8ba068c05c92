// Stand-in: a minified class that merges several library helpers.
package unnamed;

public final class dc1 {
    private dc1() {}

    /** Compose's Spacer (see ComposeText). */
    public static void f(Composer composer, Modifier modifier) {
        ComposeText.Spacer(composer, modifier);
    }
}
