// Stand-in: Compose ui's LayoutNode: a node of the layout tree with its modifier chain (nodes), its parent and
// children, the owner it is attached to, its lookahead root and its composition locals.
package unnamed;

public class LayoutNode extends TreeNode {
    public final NodeChain nodes;
    public LayoutNode lookaheadRoot;
    public Owner compositionLocalMap = new Owner(androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty());
    public Object owner;
    private LayoutNode parent;
    private final NodeList childList = new NodeList(new Object[16]);

    public LayoutNode() {
        nodes = new NodeChain(this);
    }

    public LayoutNode getParent() {
        return parent;
    }

    @Override
    public TreeNode parentTreeNode() {
        return parent;
    }

    @Override
    public NodeList children() {
        return childList;
    }

    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) throw new IllegalStateException("Cannot insert " + child + ": it already has a parent");
        child.parent = this;
        childList.add(index, child);
        if (owner != null) child.attach(owner);
    }

    public void removeAt(int index) {
        LayoutNode child = (LayoutNode) childList.removeAt(index);
        // Detach runs even when the node is not attached, whereas Compose's LayoutNode detaches
        // only an attached child and throws on detaching a node that is already detached.
        child.detach();
        child.parent = null;
    }

    public void attach(Object owner) {
        this.owner = owner;
        for (ModifierNode node = nodes.head; node != null; node = node.child) node.isAttached = true;
        nodes.innerCoordinator.attachState.attached = true;
        for (int i = 0; i < childList.size; i++) ((LayoutNode) childList.items[i]).attach(owner);
    }

    public void detach() {
        for (int i = 0; i < childList.size; i++) ((LayoutNode) childList.items[i]).detach();
        for (ModifierNode node = nodes.head; node != null; node = node.child) node.isAttached = false;
        nodes.innerCoordinator.attachState.attached = false;
        owner = null;
    }

    public boolean isAttached() {
        return owner != null;
    }
}
