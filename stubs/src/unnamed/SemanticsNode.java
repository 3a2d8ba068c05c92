// Stand-in: Compose ui's SemanticsNode: a node of the semantics tree, its data (the semantics properties of its
// layout node), its children and the layout coordinates it was found at (null once its layout node is gone).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SemanticsNode {
    public final SemanticsData data;
    private final LayoutCoordinates coordinator;
    private final List<SemanticsNode> children = new ArrayList<>();

    public SemanticsNode(PropertyMap properties, LayoutCoordinates coordinator) {
        this.data = new SemanticsData(properties);
        this.coordinator = coordinator;
    }

    public SemanticsNode addChild(SemanticsNode child) {
        children.add(child);
        return this;
    }

    /** The children in order (merged and fake nodes are not kept here, so both flags read the same list). */
    public List<SemanticsNode> getChildren(boolean includeReplaced, boolean includeFake) {
        return children;
    }

    public LayoutCoordinates findCoordinator() {
        return coordinator;
    }
}
