// Stand-in: the compiler's string-template helper for an index between two literals.
package unnamed;

public final class Messages {
    private Messages() {}

    public static String withIndex(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }
}
