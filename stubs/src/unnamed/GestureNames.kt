// Stand-in: names under which the app's gesture code knows Compose's node types: the delegating
// and layout node classes, MutableVector.
package unnamed

typealias DelegatingModifierNode = DelegatingNode
typealias LayoutTreeNode = LayoutNode
typealias NodeVector = NodeList

fun LayoutNode.parentNode(): LayoutNode? = parent
