// Stand-in: Compose ui's requireOwner: the owner a layout node is attached to.
package unnamed;

public final class NodeOwners {
    private NodeOwners() {}

    public static Object requireOwner(TreeNode node) {
        Object owner = ((LayoutNode) node).owner;
        if (owner == null) throw new IllegalStateException("LayoutNode should be attached to an owner");
        return owner;
    }
}
