// Stand-in: Compose ui's Modifier.Node: one node of a layout node's modifier chain (kinds as bits, parent
// towards the chain's head, child towards its tail; node is the delegating node for a delegate, else itself).
package unnamed;

public abstract class ModifierNode implements ModifierNodeRef {
    public static final int KIND_POINTER_INPUT = 0x10;
    public static final int KIND_FOCUS_TARGET = 0x400;
    public static final int KIND_TRAVERSABLE = 0x40000;
    public static final int KIND_BRING_INTO_VIEW = 0x80000;

    public ModifierNode node = this;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode parent;
    public ModifierNode child;
    public boolean isAttached;
    public PlaceableLayer coordinator;

    protected ModifierNode(int kindSet) {
        this.kindSet = kindSet;
    }
}
