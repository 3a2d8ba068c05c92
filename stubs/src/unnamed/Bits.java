// Stand-in: ui-unit's Constraints getters on the packed value; one thing with SizeConstraints.
package unnamed;

public final class Bits {
    private Bits() {}

    public static int minWidth(long constraints) {
        return SizeConstraints.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return SizeConstraints.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return SizeConstraints.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return SizeConstraints.maxHeight(constraints);
    }
}
