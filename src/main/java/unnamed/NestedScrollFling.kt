/*
 * Runs a fling through nested scrolling: parents take velocity before the handler flings, then are
 * offered what the fling left over.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

class NestedScrollFling(
    private val handler: FlingHandler,
) {
    suspend fun invokeSuspend(input: Velocity): Velocity {
        val preConsumed = handler.dispatcher.dispatchPreFling(input)
        val available = input - preConsumed
        val left = handler.fling(available)
        val postConsumed = handler.dispatcher.dispatchPostFling(available - left, left)
        // Returns total consumed velocity, e.g. input 100, left 30, post-consumed 10 gives 100 -
        // 20 = 80.
        return input - (left - postConsumed)
    }
}
