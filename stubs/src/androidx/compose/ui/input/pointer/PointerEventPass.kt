// Stand-in: Compose ui's PointerEventPass: each pointer event goes down the tree in Initial, up in Main, down in Final.
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }
