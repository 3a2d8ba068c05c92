// Stand-in: kotlinx.coroutines' flow equality as ChatHelpers.mapToFlow passes it to distinctUntilChanged:
// DefaultAreEquivalent the merged lambdas (variant 1: equality).
package unnamed

class DefaultAreEquivalent(@JvmField val kind: Byte) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}
