// Stand-in: ui-geometry's Offset on its packed value (x and y float bits) and its round() to an IntOffset.
package unnamed;

public final class OffsetMath {
    private OffsetMath() {}

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long round(long offset) {
        return IntOffsets.of(Math.round(x(offset)), Math.round(y(offset)));
    }
}
