// Stand-in: Compose ui-text's TextRange on its packed form (start in the high 32 bits, end in the low 32 bits).
package unnamed

object TextRanges {
    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic fun end(range: Long): Int = range.toInt()

    @JvmStatic fun min(range: Long): Int = minOf(start(range), end(range))

    @JvmStatic fun max(range: Long): Int = maxOf(start(range), end(range))

    @JvmStatic fun length(range: Long): Int = max(range) - min(range)

    @JvmStatic fun isCollapsed(range: Long): Boolean = start(range) == end(range)

    @JvmStatic fun pack(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }
}
