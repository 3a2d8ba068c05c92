// Stand-in: Kotlin-only minified names that HomeFeedSuspendLambda's channel and recomposer bodies use, joined to
// the real kotlinx.coroutines and Compose runtime types: Channel's k (tryReceive, ChannelFailed when empty), ChannelIterator's
// b (hasNext with an explicit continuation) and c (next), Job's d (cancel), the Recomposer's a (the context its loop
// runs in); LifecycleHost.f() is the owner's lifecycle and E removes
// an observer from it; f is a coroutine's context.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator


/** tryReceive: the element queued next, or ChannelFailed when there is none. */
fun Channel<Any?>.k(): Any? {
    val result = tryReceive()
    return if (result.isSuccess) result.getOrThrow() else ChannelFailed
}

fun ChannelIterator<Any?>.b(continuation: Continuation<Any?>): Any? =
    (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

fun ChannelIterator<Any?>.c(): Any? = next()

fun kotlinx.coroutines.Job.d(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** The recomposer runs its loop in its own frame clock's context, which it enters itself. */
@Suppress("UnusedReceiverParameter")
val androidx.compose.runtime.Recomposer.a: CoroutineContext get() = EmptyCoroutineContext

fun LifecycleHost.f(): LifecycleRegistry = lifecycle

fun LifecycleRegistry.E(observer: StateObserver) = removeObserver(observer)

val Continuation<*>.f: CoroutineContext get() = context
