package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class PollingCollector(
    private val api: (Boolean) -> Unit,
) {
    suspend fun AwaitPointerEventScope.collectLatestLoop(): Nothing {
        while (true) {
            // The Initial pass sees the event before child handlers can consume it.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // Receives true only while the event is unconsumed.
            api(!isEventConsumed(event))
        }
    }
}
