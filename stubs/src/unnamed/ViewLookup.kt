// Stand-in: Compose ui's requireView: the Android view that owns a node's layout tree.
package unnamed

import android.view.View

object ViewLookup {
    @JvmStatic fun requireView(node: ModifierNodeRef): View = NodeOwners.requireOwner(UiHelpers.requireLayoutNode(node)) as View
}
