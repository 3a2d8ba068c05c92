// Stand-in: a Column's MeasurePolicy (see MeasurePolicy).
package unnamed;

public final class ColumnPolicy extends MeasurePolicy {
    ColumnPolicy(Arrangement arrangement, Alignment alignment) {
        super(COLUMN, arrangement, alignment);
    }
}
