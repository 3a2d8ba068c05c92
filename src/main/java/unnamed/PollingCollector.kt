/*
 * Watches each pointer event in the Initial pass, which reaches ancestors before descendants, and
 * tells onEvent whether isEventConsumed found it unconsumed.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class PollingCollector(
    private val onEvent: (Boolean) -> Unit,
) {
    suspend fun AwaitPointerEventScope.reportUnconsumedLoop(): Nothing {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            onEvent(!isEventConsumed(event))
        }
    }
}
