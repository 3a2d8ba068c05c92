// Stand-in: Compose foundation's ScrollableContainerNode: marks a scrollable container, enabled or not,
// for descendants that look for one (a press inside one is shown late).
package unnamed;

public class ScrollContainerNode extends ModifierNode implements TraversableNode {
    public static final Object TRAVERSE_KEY = new Object();

    public boolean enabled;

    public ScrollContainerNode(boolean enabled) {
        super(KIND_TRAVERSABLE);
        this.enabled = enabled;
    }

    @Override
    public Object traverseKey() {
        return TRAVERSE_KEY;
    }
}
