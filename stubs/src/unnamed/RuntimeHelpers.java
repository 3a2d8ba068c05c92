// Stand-in: Compose's internal throwIllegalArgumentException.
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
