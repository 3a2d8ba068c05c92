// Stand-in: Compose ui-text's AnnotatedString.Builder: joins styled texts, moving each one's ranges along.
package unnamed

class RichTextBuilder(start: RichText) {
    private val text = StringBuilder()
    private val spanStyles = ArrayList<StyleRange>()
    private val paragraphStyles = ArrayList<StyleRange>()

    init {
        append(start)
    }

    fun append(part: RichText) {
        val offset = text.length
        text.append(part.text)
        part.spanStyles.mapTo(spanStyles) { StyleRange(it.start + offset, it.end + offset, it.item) }
        part.paragraphStyles.mapTo(paragraphStyles) { StyleRange(it.start + offset, it.end + offset, it.item) }
    }

    fun build(): RichText = RichText(text.toString(), spanStyles.toList(), paragraphStyles.toList())
}
