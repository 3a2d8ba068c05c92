// Stand-in: a shared scratch array for view locations (x, y), as Compose ui keeps one.
package unnamed;

public final class Preconditions {
    public static final int[] tmpLocation = new int[2];

    private Preconditions() {}

    /** okio's hex digits, for ComposeHelpers.toHexString. */
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    /** Kotlin's checkNotNull: a null value is a NullPointerException. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
