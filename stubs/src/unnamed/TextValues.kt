// Stand-in: Compose foundation's TextFieldValue helpers: the text before, inside and after the selection.
package unnamed

object TextValues {
    @JvmStatic fun selectedText(value: TextValue): RichText =
        value.annotatedText.subSequence(TextRanges.min(value.selection), TextRanges.max(value.selection))

    /** Up to maxChars characters that end at the selection's start. */
    @JvmStatic fun textBeforeSelection(value: TextValue, maxChars: Int): RichText {
        val end = TextRanges.min(value.selection)
        return value.annotatedText.subSequence(maxOf(0, end - maxChars), end)
    }

    /** Up to maxChars characters that start at the selection's end. */
    @JvmStatic fun textAfterSelection(value: TextValue, maxChars: Int): RichText {
        val start = TextRanges.max(value.selection)
        return value.annotatedText.subSequence(start, minOf(start + maxChars, value.annotatedText.length))
    }
}
