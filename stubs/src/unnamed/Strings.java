// Stand-in: kotlin.text's trim under the name the HTTP codec calls.
package unnamed;

public final class Strings {
    private Strings() {}

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
