// Stand-in: the ComposeUiNode companion's members under other names (see Nodes).
package unnamed;

public final class NodeOps {
    public static final NodeFactory nodeFactory = Nodes.constructor;
    public static final PropertyUpdater measurePolicySetter = Nodes.setMeasurePolicy;
    public static final PropertyUpdater localMapSetter = Nodes.setResolvedCompositionLocals;
    public static final PropertyUpdater keyHashSetter = Nodes.setCompositeKeyHash;
    public static final PropertyUpdater modifierSetter = Nodes.setModifier;

    private NodeOps() {}
}
