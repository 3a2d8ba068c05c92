// Stand-in: Compose's RoundedCornerShape(dp).
package unnamed;

/**
 * Only holds the corner size, unlike Compose's RoundedCornerShape, a Shape that builds outlines.
 */
public final class RoundedShapes {
    private RoundedShapes() {}

    public static Shapes rounded(float cornerDp) {
        return new Shapes(cornerDp);
    }
}
