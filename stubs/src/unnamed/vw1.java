// Stand-in: a minified class: the back arrow content (a_2; see BoundsCheck) and
// rememberLauncherForActivityResult (M; see ComposeCore).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class vw1 {
    public static final ComposableBlock a_2 = BoundsCheck.backIconContent;

    private vw1() {}

    public static Launcher M(Object contract, Function1<Object, ?> onResult, Composer composer, int changed) {
        return ComposeCore.rememberLauncher(contract, onResult, composer, changed);
    }

    /** Compose ui's requireOwner for a modifier node. */
    public static Object R(ModifierNodeRef node) {
        return NodeOwners.requireOwner(UiHelpers.requireLayoutNode(node));
    }

    /** Compose ui's addLayoutNodeChildren: the chain heads of the node's child layout nodes, the first on top. */
    public static void f(NodeList stack, ModifierNode node) {
        NodeList children = UiHelpers.requireLayoutNode(node).children();
        for (int i = children.size - 1; i >= 0; i--) stack.add(((LayoutNode) children.items[i]).nodes.head);
    }

    /** MutableVector's pop-or-null (UiHelpers). */
    public static ModifierNode I(NodeList stack) {
        return UiHelpers.pop(stack);
    }
}
