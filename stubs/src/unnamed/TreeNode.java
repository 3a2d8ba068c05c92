// Stand-in: the part of Compose ui's LayoutNode that placement reads: its layout delegate, children, place
// order, and the order and draw invalidations; LayoutNode is the whole node.
package unnamed;

public abstract class TreeNode {
    public final LayoutDelegate layout = new LayoutDelegate(this);
    public boolean zOrderInvalid;
    public int drawInvalidations;

    public abstract NodeList children();

    public abstract TreeNode parentTreeNode();

    public int placeOrder() {
        return layout.measurePass.placeOrder;
    }

    public void invalidateOrder() {
        zOrderInvalid = true;
    }

    public void invalidateDraw() {
        drawInvalidations++;
    }
}
