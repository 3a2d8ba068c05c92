// Stand-in: an image loader's size multiplier: FILL takes the larger of the two side ratios, FIT the smaller.
// (The same function as ChatHelpers.computeScale, which cannot be reached while ChatHelpers is excluded.)
package unnamed;

public final class Scaling {
    private Scaling() {}

    public static double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        return scale == ScaleMode.FILL ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio);
    }
}
