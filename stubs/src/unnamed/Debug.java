// Stand-in: Compose's internal throwIllegalStateException.
package unnamed;

public final class Debug {
    private Debug() {}

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
