// Stand-in: Compose ui's NodeChain: a layout node's modifier nodes from head (outermost) to tail, with the
// kinds each node and those after it carry, and the node's coordinators (one layer here: inner is outer).
package unnamed;

public final class NodeChain {
    public final LayoutNode layoutNode;
    public final PlacedNode innerCoordinator;
    public final PlacedNode outerCoordinator;
    public ModifierNode head;
    public ModifierNode tail;

    NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.innerCoordinator = new PlacedNode(layoutNode);
        this.outerCoordinator = innerCoordinator;
        setNodes();
    }

    /** Replaces the chain with these nodes, head first; an empty chain keeps one node without kinds. */
    public void setNodes(ModifierNode... nodes) {
        if (nodes.length == 0) nodes = new ModifierNode[] {new ModifierNode(0) {}};
        ModifierNode previous = null;
        for (ModifierNode node : nodes) {
            node.parent = previous;
            node.child = null;
            if (previous != null) previous.child = node;
            previous = node;
        }
        head = nodes[0];
        tail = previous;
        int aggregate = 0;
        for (ModifierNode node = tail; node != null; node = node.parent) {
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
            node.coordinator = innerCoordinator;
            node.isAttached = layoutNode.isAttached();
            for (ModifierNode delegate = node instanceof DelegatingNode ? ((DelegatingNode) node).delegate : null;
                    delegate != null; delegate = delegate.child) {
                delegate.coordinator = innerCoordinator;
            }
        }
    }
}
