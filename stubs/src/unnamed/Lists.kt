// Stand-in: Kotlin's listOf(vararg) under the name the app's code uses.
package unnamed

object Lists {
    @JvmStatic fun of(items: Array<out Any?>): List<Any?> = items.toList()
}
