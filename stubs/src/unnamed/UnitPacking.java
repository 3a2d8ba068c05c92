// Stand-in: ui-unit's TextUnit packing (unit type in the high bits, the float's bits low); hands on to ui-unit.
package unnamed;

public final class UnitPacking {
    private UnitPacking() {}

    public static long pack(long unitType, float value) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }

    /** The unit type bits of a packed TextUnit (0 none, 1L << 32 sp, 2L << 32 em). */
    public static long unitType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
