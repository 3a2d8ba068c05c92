// Stand-in: Compose ui's MeasurePassDelegate: where the parent placed the node (position, zIndex, layer block),
// its place order among its siblings, and whether it is placed. placeAt places the outer layer and then the
// children through LayoutPlacementTask, as the node's own placement blocks.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MeasurePassState {
    public final LayoutDelegate layoutDelegate;
    public long position;
    public float zIndex;
    public Function1 layerBlock;
    public final Function0 placeChildrenAction;
    public int placeOrder = Integer.MAX_VALUE;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public boolean placedByParent;
    public boolean isPlaced;
    public UsageKind usage = UsageKind.NotUsed;
    public final AlignmentInfo alignment = new AlignmentInfo();

    MeasurePassState(LayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
        this.placeChildrenAction = new LayoutPlacementTask(this, (byte) 0);
    }

    public PlaceableLayer inner() {
        return ((LayoutNode) layoutDelegate.node).nodes.innerCoordinator;
    }

    /** Placement by the parent: takes the next place order, places the outer layer, then lays out the children. */
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        placedByParent = true;
        isPlaced = true;
        TreeNode parent = layoutDelegate.node.parentTreeNode();
        placeOrder = parent != null ? parent.layout.childPlaceCounter++ : 0;
        new LayoutPlacementTask(this, (byte) 2).invoke();
        new LayoutPlacementTask(this, (byte) 1).invoke();
    }

    public void markNotPlaced() {
        if (!isPlaced) return;
        isPlaced = false;
        NodeList children = layoutDelegate.node.children();
        for (int i = 0; i < children.size; i++) ((TreeNode) children.items[i]).layout.measurePass.markNotPlaced();
    }
}
