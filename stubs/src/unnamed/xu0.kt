// Stand-in: the minified Compose ui precondition failure (throwIllegalStateException).
package unnamed

object xu0 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
