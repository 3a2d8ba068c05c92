// Stand-in: an image loader's dimension helper: a defined side as its pixels; an undefined one as the value the
// scale mode ignores (FILL takes the larger ratio, so Int.MIN_VALUE; FIT the smaller, so Int.MAX_VALUE).
package unnamed;

public final class BitmapUtils {
    private BitmapUtils() {}

    public static int toPx(Integer dimension, ScaleMode scale) {
        if (dimension != null) {
            return dimension;
        }
        return scale == ScaleMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
