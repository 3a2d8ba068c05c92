// Stand-in: Compose's rowMeasurePolicy.
package unnamed;

public final class Rows {
    private Rows() {}

    public static RowPolicy rowMeasurePolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        // New each call; Compose remembers it.
        return new RowPolicy(arrangement, alignment);
    }
}
