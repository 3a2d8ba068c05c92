// Stand-in: kotlinx.coroutines and Compose runtime operations that HomeFeedSuspendLambda's channel and recomposer
// bodies use, joined to the real types: Channel's tryReceiveOrFailed (tryReceive, ChannelFailed when empty),
// ChannelIterator's hasNext with an explicit continuation, the Recomposer's loopContext (the context its loop
// runs in).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/** tryReceive: the element queued next, or ChannelFailed when there is none. */
fun Channel<Any?>.tryReceiveOrFailed(): Any? {
    val result = tryReceive()
    return if (result.isSuccess) result.getOrThrow() else ChannelFailed
}

fun ChannelIterator<Any?>.hasNext(continuation: Continuation<Any?>): Any? =
    (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

/** The recomposer runs its loop in its own frame clock's context, which it enters itself. */
@Suppress("UnusedReceiverParameter")
val androidx.compose.runtime.Recomposer.loopContext: CoroutineContext get() = EmptyCoroutineContext
