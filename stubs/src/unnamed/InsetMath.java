// Stand-in: another name of androidx.core's WindowInsetsCompat.insetInsets; hands on to InsetsSnapshot.insetBy.
package unnamed;

public final class InsetMath {
    private InsetMath() {}

    public static EdgeInsets shrink(EdgeInsets insets, int left, int top, int right, int bottom) {
        return InsetsSnapshot.insetBy(insets, left, top, right, bottom);
    }
}
