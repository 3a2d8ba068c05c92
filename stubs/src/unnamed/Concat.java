// Stand-in: the string concatenation helper the compiler's output calls.
package unnamed;

public final class Concat {
    private Concat() {}

    public static String join(String prefix, long value) {
        return prefix + value;
    }
}
