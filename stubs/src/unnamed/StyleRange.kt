// Stand-in: Compose ui-text's AnnotatedString.Range: an item over the characters [start, end).
package unnamed

data class StyleRange(val start: Int, val end: Int, val item: Any?)
