// Stand-in: minified names of kotlin.text's StringsJVM functions.
package unnamed;

public final class yf2 {
    private yf2() {}

    /** endsWith(suffix, ignoreCase) */
    public static boolean W(boolean ignoreCase, String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
