// Stand-in: Compose ui-text's FontStyle (0 normal, 1 italic).
package unnamed

data class FontStyleValue(val value: Int)
