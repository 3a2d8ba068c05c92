// Stand-in: Compose's columnMeasurePolicy.
package unnamed;

public final class Columns {
    private Columns() {}

    public static ColumnPolicy columnMeasurePolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        // A new policy on each call, unlike Compose, which remembers it across recompositions.
        return new ColumnPolicy(arrangement, alignment);
    }
}
