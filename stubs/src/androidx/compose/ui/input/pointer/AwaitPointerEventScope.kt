// Stand-in: Compose ui's AwaitPointerEventScope: where a gesture handler awaits pointer events pass by pass, the
// size of its area (settings.limit) and the touch padding around it (extent); awaitEvent is the await with an
// explicit continuation.
package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.ItemSnapshot

interface AwaitPointerEventScope {
    val settings: Settings

    fun extent(): Long

    fun awaitEvent(pass: PointerEventPass, continuation: Continuation<Any?>): Any?

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): ItemSnapshot =
        suspendCoroutineUninterceptedOrReturn { awaitEvent(pass, it) } as ItemSnapshot

    /** Runs block; if it has not finished after timeMillis, the event it awaits fails with a timeout. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T

    /** limit: the handler's area as a packed IntSize. */
    class Settings(@JvmField val limit: Long)
}
