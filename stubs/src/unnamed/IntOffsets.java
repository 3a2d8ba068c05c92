// Stand-in: ui-unit's IntOffset arithmetic on packed values (x in the high 32 bits, y in the low 32 bits).
package unnamed;

public final class IntOffsets {
    private IntOffsets() {}

    public static long of(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static int x(long offset) {
        return (int) (offset >> 32);
    }

    public static int y(long offset) {
        return (int) offset;
    }

    public static long plus(long a, long b) {
        return of(x(a) + x(b), y(a) + y(b));
    }
}
