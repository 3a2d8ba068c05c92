// Stand-in: names under which the app's gesture code knows Compose's coroutine types: the press handler (a suspend
// function of runner and ticker) and its scope; and the layout node's parent.
package unnamed

typealias ThemeDelay = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
typealias DelayRunner = kotlinx.coroutines.CoroutineScope

fun LayoutNode.parentNode(): LayoutNode? = parent
