// Stand-in: the minified columnMeasurePolicy (a; see Columns).
package unnamed;

public final class xt {
    private xt() {}

    public static ColumnPolicy a(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Columns.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
