// Stand-in: Compose ui's PointerEventTimeoutCancellationException: AwaitPointerEventScope.withTimeout ran out.
package androidx.compose.ui.input.pointer

import java.util.concurrent.CancellationException

class PointerEventTimeoutCancellationException(time: Long) : CancellationException("Timed out waiting for $time ms")
