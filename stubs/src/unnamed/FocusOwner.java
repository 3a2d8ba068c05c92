// Stand-in: Compose ui's FocusOwner: the focus target that holds focus now (l).
package unnamed;

public final class FocusOwner {
    public FocusTargetNode l;
}
