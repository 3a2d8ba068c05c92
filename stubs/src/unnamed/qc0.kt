// Stand-in: the minified name of Kotlin's EmptyList (internal in the stdlib); `e` is its one instance.
package unnamed

class qc0 private constructor() : AbstractList<Nothing>(), RandomAccess, java.io.Serializable {
    override val size: Int get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField
        val e = qc0()
    }
}
