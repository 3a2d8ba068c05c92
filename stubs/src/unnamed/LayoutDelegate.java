// Stand-in: Compose ui's LayoutNodeLayoutDelegate: a node's measure-pass state, its outer layer, the lookahead
// state when lookahead is on, and the counter that hands its children their place order.
package unnamed;

public final class LayoutDelegate {
    public final TreeNode node;
    public final MeasurePassState measurePass;
    public boolean lookaheadActive;
    public LookaheadState lookaheadDelegate;
    public int childPlaceCounter;

    LayoutDelegate(TreeNode node) {
        this.node = node;
        this.measurePass = new MeasurePassState(this);
    }

    public PlaceableLayer outer() {
        return ((LayoutNode) node).nodes.outerCoordinator;
    }
}
