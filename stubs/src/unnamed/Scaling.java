// Stand-in: an image loader's size multiplier (FILL takes the larger side ratio, FIT the smaller): the same function
// as ChatHelpers.computeScale, which it hands on to.
package unnamed;

public final class Scaling {
    private Scaling() {}

    public static double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        return ChatHelpers.computeScale(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }
}
