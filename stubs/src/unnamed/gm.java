// Stand-in: the minified box measure policy (c; see Boxes).
package unnamed;

public final class gm {
    private gm() {}

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
