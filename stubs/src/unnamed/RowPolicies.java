// Stand-in: Compose's rowMeasurePolicy under another name (see Rows).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {}

    public static RowPolicy measurePolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Rows.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
