// Stand-in: a size in density-independent pixels (Compose's Dp as a shared constant).
package unnamed;

public final class SizeValue {
    public final float dp;

    public SizeValue(float dp) {
        this.dp = dp;
    }
}
