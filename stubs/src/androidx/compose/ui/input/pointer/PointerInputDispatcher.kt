// Stand-in: Compose ui's SuspendingPointerInputModifierNode dispatch: each gesture handler runs as a restricted
// coroutine (no context of its own) in awaitPointerEventScope, and dispatch hands an event to the handlers waiting
// for each pass in turn. Timeouts run on the node's coroutine scope.
package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ItemSnapshot

class PointerInputDispatcher(
    private val scope: CoroutineScope,
    private val size: Long,
    private val touchPadding: Long = 0L,
) {
    private val handlers = ArrayList<Handler<*>>()

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        suspendCancellableCoroutine { continuation ->
            val handler = Handler(continuation)
            handlers += handler
            continuation.invokeOnCancellation { handler.fail(it ?: java.util.concurrent.CancellationException()) }
            block.createCoroutine(handler, handler).resume(Unit)
        }

    /**
     * Runs Initial, Main and Final over this dispatcher's own handlers back to back, whereas
     * Compose sends each pass through every pointer-input node of the tree before it starts the
     * next pass.
     */
    fun dispatch(event: ItemSnapshot) {
        for (pass in PointerEventPass.entries) {
            for (handler in handlers.toList()) handler.offer(event, pass)
        }
    }

    private inner class Handler<R>(private val completion: Continuation<R>) : AwaitPointerEventScope, Continuation<R> {
        override val context = EmptyCoroutineContext
        override val settings = AwaitPointerEventScope.Settings(size)
        private var awaiter: Continuation<Any?>? = null
        private var awaitedPass = PointerEventPass.Main

        override fun extent(): Long = touchPadding

        override fun awaitEvent(pass: PointerEventPass, continuation: Continuation<Any?>): Any? {
            awaitedPass = pass
            awaiter = continuation
            return COROUTINE_SUSPENDED
        }

        override suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T {
            val timer = scope.launch {
                delay(timeMillis)
                fail(PointerEventTimeoutCancellationException(timeMillis))
            }
            try {
                return block()
            } finally {
                timer.cancel()
            }
        }

        fun offer(event: ItemSnapshot, pass: PointerEventPass) {
            val waiting = awaiter
            if (waiting != null && pass == awaitedPass) {
                awaiter = null
                waiting.resume(event)
            }
        }

        fun fail(cause: Throwable) {
            val waiting = awaiter ?: return
            awaiter = null
            waiting.resumeWithException(cause)
        }

        override fun resumeWith(result: Result<R>) {
            handlers -= this
            completion.resumeWith(result)
        }
    }
}
