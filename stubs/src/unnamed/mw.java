// Stand-in: the minified ComposeUiNode companion (see Nodes): b constructor, d modifier, e locals,
// f measure policy, g composite key hash.
package unnamed;

public final class mw {
    public static final NodeFactory b = Nodes.constructor;
    public static final PropertyUpdater d = Nodes.setModifier;
    public static final PropertyUpdater e = Nodes.setResolvedCompositionLocals;
    public static final PropertyUpdater f = Nodes.setMeasurePolicy;
    public static final PropertyUpdater g = Nodes.setCompositeKeyHash;

    private mw() {}
}
