// Stand-in: compose-ui's ComposeUiNode, whose companion holds the node constructor and setters (see Nodes).
package unnamed;

public final class UiNodes {
    public static final Nodes companion = Nodes.INSTANCE;

    private UiNodes() {}
}
