// Stand-in: compose-ui's node constructor: makes a ViewNode of one kind.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<ViewNode> {
    /** The node ChatHelpers.ContentHost emits: a layout that hosts composed content. */
    public static final NodeFactory Constructor = new NodeFactory(ViewNode.LAYOUT);

    public final int kind;

    public NodeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewNode invoke() {
        return new ViewNode(kind);
    }
}
