// Stand-in: ui-unit's TextUnitType equality on packed unit types.
package unnamed;

public final class TextUnitTypes {
    private TextUnitTypes() {}

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
