// Stand-in: the app's names for Compose ui's pointer scope and passes: ItemHolder = AwaitPointerEventScope,
// Dispatch = PointerEventPass.
package unnamed

typealias ItemHolder = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias Dispatch = androidx.compose.ui.input.pointer.PointerEventPass
