// Stand-in: a Row's MeasurePolicy (see MeasurePolicy).
package unnamed;

public final class RowPolicy extends MeasurePolicy {
    RowPolicy(Arrangement arrangement, Alignment alignment) {
        super(ROW, arrangement, alignment);
    }
}
