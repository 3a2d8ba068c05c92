// Stand-in: compose-ui's requireOwner and addLayoutNodeChildren for a modifier node.
package unnamed;

public final class DelegatableNodeKt {
    private DelegatableNodeKt() {}

    /** Compose ui's requireOwner for a modifier node. */
    public static Object requireOwner(ModifierNodeRef node) {
        return NodeOwners.requireOwner(UiHelpers.requireLayoutNode(node));
    }

    /** Compose ui's addLayoutNodeChildren: the chain heads of the node's child layout nodes, the first on top. */
    public static void addLayoutNodeChildren(NodeList stack, ModifierNode node) {
        NodeList children = UiHelpers.requireLayoutNode(node).children();
        for (int i = children.size - 1; i >= 0; i--) stack.add(((LayoutNode) children.items[i]).nodes.head);
    }
}
