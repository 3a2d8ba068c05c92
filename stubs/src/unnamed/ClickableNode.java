// Stand-in: Compose foundation's clickable node: the press interaction it is showing.
package unnamed;

public class ClickableNode extends DelegatingNode {
    public PressEvent pressInteraction;

    public ClickableNode() {
        super(KIND_POINTER_INPUT);
    }
}
