// Stand-in: Compose ui's precondition failure, throwIllegalStateException.
package unnamed

object InlineClassHelperKt {
    @JvmStatic fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
}
