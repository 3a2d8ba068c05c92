// Stand-in: the layout node's parent under the name the app's gesture code calls.
package unnamed

fun LayoutNode.parentNode(): LayoutNode? = parent
