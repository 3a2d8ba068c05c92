// Stand-in: the minified rowMeasurePolicy (a; see Rows).
package unnamed;

public final class z42 {
    private z42() {}

    public static RowPolicy a(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Rows.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
