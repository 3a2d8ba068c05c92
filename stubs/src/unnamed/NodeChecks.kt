// Stand-in: Compose ui's internal precondition failure (throwIllegalStateException).
package unnamed

object NodeChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
