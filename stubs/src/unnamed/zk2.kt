// Stand-in: the minified TextRange getters on a packed range: e its start (min), d its end (max), c its length.
package unnamed

object zk2 {
    @JvmStatic fun e(range: Long): Int = TextRanges.min(range)

    @JvmStatic fun d(range: Long): Int = TextRanges.max(range)

    @JvmStatic fun c(range: Long): Int = TextRanges.length(range)
}
