// Stand-in: kotlin.text.StringsKt.startsWith(prefix, ignoreCase), arguments in the order the code passes them.
package unnamed;

public final class StringMatch {
    private StringMatch() {}

    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
