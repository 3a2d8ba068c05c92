// Stand-in: Compose ui's node lookups for text input: the owner's session host and the node's layout node,
// whose composition locals (locals) hold the text input interceptor if any.
package unnamed

object HostLookup {
    @JvmStatic fun sessionHost(node: ModifierNodeRef): SessionHost =
        (NodeOwners.requireOwner(UiHelpers.requireLayoutNode(node)) as OwnerView).textInputHost

    @JvmStatic fun layoutHost(node: ModifierNodeRef): LayoutNode = UiHelpers.requireLayoutNode(node)
}

val LayoutNode.locals: Any? get() = compositionLocalMap
