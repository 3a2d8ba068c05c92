// Stand-in: Compose ui's FocusTargetNode: a modifier node that can take focus, with its
// focus state (Active, ActiveParent, Captured, Inactive).
package unnamed;

public class FocusTargetNode extends ModifierNode {
    public enum FocusState { Active, ActiveParent, Captured, Inactive }

    public FocusState focusState = FocusState.Inactive;

    public FocusTargetNode() {
        super(KIND_FOCUS_TARGET);
    }
}
