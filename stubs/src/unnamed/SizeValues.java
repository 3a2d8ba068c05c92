// Stand-in: the factory of Compose's Dp sizes under the name SizeConstants calls.
package unnamed;

public final class SizeValues {
    private SizeValues() {}

    public static SizeValue of(float dp) {
        return new SizeValue(dp);
    }
}
