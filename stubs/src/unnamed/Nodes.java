// Stand-in: compose-ui's ComposeUiNode companion: the layout node constructor and the setters every layout node
// gets.
package unnamed;

public final class Nodes {
    public static final NodeFactory constructor = new NodeFactory(ViewNode.LAYOUT);
    public static final PropertyUpdater setMeasurePolicy = new PropertyUpdater("policy");
    public static final PropertyUpdater setResolvedCompositionLocals = new PropertyUpdater("locals");
    public static final PropertyUpdater setCompositeKeyHash = new PropertyUpdater("keyHash");
    public static final PropertyUpdater setModifier = new PropertyUpdater("modifier");

    static final Nodes INSTANCE = new Nodes();

    private Nodes() {}
}
