// Stand-in: Compose's MeasurePolicy for Row, Column and Box (also RowPolicy, ColumnPolicy): which
// way a layout node's view lays its children out.
package unnamed;

public class MeasurePolicy {
    public static final int ROW = 0, COLUMN = 1, BOX = 2;

    public final int kind;
    public final Arrangement arrangement;
    public final Alignment alignment;

    MeasurePolicy(int kind, Arrangement arrangement, Alignment alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MeasurePolicy)) return false;
        MeasurePolicy policy = (MeasurePolicy) other;
        return policy.kind == kind && policy.arrangement == arrangement && policy.alignment == alignment;
    }

    @Override
    public int hashCode() {
        return kind * 31 + System.identityHashCode(arrangement) * 17 + System.identityHashCode(alignment);
    }
}
