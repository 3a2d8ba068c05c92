// Stand-in: ui-unit's IntSize on its packed value (width high 32 bits, height low 32 bits).
package unnamed;

public final class PackedSize {
    private PackedSize() {}

    public static long of(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
