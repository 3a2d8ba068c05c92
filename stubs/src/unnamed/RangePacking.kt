// Stand-in: Compose ui-text's TextRange(start, end) factory; one thing with TextRanges.pack.
package unnamed

object RangePacking {
    @JvmStatic fun of(start: Int, end: Int): Long = TextRanges.pack(start, end)
}
