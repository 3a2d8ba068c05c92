// Stand-in: string concatenation as the screens call it.
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
