// Stand-in: more of Kotlin's throw helpers, under another name; they hand on to Errors, and fail to the stdlib's error.
package unnamed

object Failures {
    @JvmStatic fun illegalArgument(message: String) = Errors.illegalArgument(message)

    @JvmStatic fun illegalState(message: String) = Errors.illegalState(message)

    @JvmStatic fun fail(message: String): Nothing = error(message)
}
