// Stand-in: Compose ui's ScrollCaptureCandidate: a scrollable semantics node, its depth, its bounds in the root
// and its coordinates.
package unnamed;

public final class NodeEntry {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect viewportBoundsInRoot;
    public final LayoutCoordinates coordinates;

    public NodeEntry(SemanticsNode node, int depth, IntRect viewportBoundsInRoot, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInRoot = viewportBoundsInRoot;
        this.coordinates = coordinates;
    }
}
