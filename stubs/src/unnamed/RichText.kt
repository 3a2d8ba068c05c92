// Stand-in: Compose ui-text's AnnotatedString: a text with span styles and paragraph styles over ranges.
package unnamed

class RichText(
    @JvmField val text: String,
    @JvmField val spanStyles: List<StyleRange> = emptyList(),
    @JvmField val paragraphStyles: List<StyleRange> = emptyList(),
) {
    /** The compiled form of a call that leaves the parameters marked in mask at their defaults. */
    constructor(text: String, spanStyles: List<StyleRange>, mask: Int) :
        this(text, if ((mask and 2) != 0) emptyList() else spanStyles)

    val length: Int get() = text.length

    /** The part in [start, end), with the styles clipped to it and moved to its start. */
    fun subSequence(start: Int, end: Int): RichText {
        if (start == 0 && end == text.length) return this
        return RichText(text.substring(start, end), clip(spanStyles, start, end), clip(paragraphStyles, start, end))
    }

    override fun toString(): String = text

    private fun clip(ranges: List<StyleRange>, start: Int, end: Int): List<StyleRange> =
        ranges.filter { it.start < end && it.end > start || it.start == it.end && it.start in start..end }
            .map { StyleRange(maxOf(it.start, start) - start, minOf(it.end, end) - start, it.item) }
}
