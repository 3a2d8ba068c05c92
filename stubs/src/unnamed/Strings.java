// Stand-in: kotlin.text's trim under the name the HTTP codec calls; one function with rf2.v0.
package unnamed;

public final class Strings {
    private Strings() {}

    public static CharSequence trim(String text) {
        return rf2.v0(text);
    }
}
