// Stand-in: Compose ui's DelegatingNode: a modifier node that hands part of its work to delegates, which hang
// off delegate and follow one another through child; its kinds include theirs.
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    public DelegatingNode(int kindSet) {
        super(kindSet);
    }

    public final <T extends ModifierNode> T delegate(T node) {
        node.node = this.node;
        node.child = delegate;
        delegate = node;
        kindSet |= node.kindSet;
        return node;
    }
}
