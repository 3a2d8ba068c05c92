// Stand-in: Compose's box measure policy.
package unnamed;

public final class Boxes {
    private Boxes() {}

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Ignores propagateMinConstraints, which Compose passes on as the children's minimum
        // constraints.
        return new MeasurePolicy(MeasurePolicy.BOX, null, alignment);
    }
}
