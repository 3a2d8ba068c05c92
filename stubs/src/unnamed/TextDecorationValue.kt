// Stand-in: Compose ui-text's TextDecoration: a mask of underline (1) and line-through (2).
package unnamed

data class TextDecorationValue(val mask: Int) {
    companion object {
        @JvmField val NONE = TextDecorationValue(0)
        @JvmField val UNDERLINE = TextDecorationValue(1)
        @JvmField val LINE_THROUGH = TextDecorationValue(2)
    }
}
