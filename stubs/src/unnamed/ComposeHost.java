// Stand-in: Compose ui's PlatformTextInputModifierNode: a modifier node that may start a text input session.
package unnamed;

public class ComposeHost extends ModifierNode {
    public ComposeHost() {
        super(0);
    }
}
