// Stand-in: names under which the app's gesture code knows Compose's node and coroutine types: the delegating
// and layout node classes, MutableVector, the press handler (a suspend function of runner and ticker) and its scope.
package unnamed

typealias DelegatingModifierNode = DelegatingNode
typealias LayoutTreeNode = LayoutNode
typealias NodeVector = NodeList
typealias ThemeDelay = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
typealias DelayRunner = kotlinx.coroutines.CoroutineScope

fun LayoutNode.parentNode(): LayoutNode? = parent
