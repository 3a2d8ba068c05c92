// Stand-in: kotlinx.coroutines' flow names as ChatHelpers.mapToFlow uses them:
// ma2.R distinctUntilChanged(areEquivalent) on the real operator, nh1 the merged lambdas (variant 1: equality).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object ma2 {
    @JvmStatic
    fun R(flow: Flow<Any?>, areEquivalent: (Any?, Any?) -> Boolean): Flow<Any?> = flow.distinctUntilChanged(areEquivalent)
}

class nh1(@JvmField val kind: Byte) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}
