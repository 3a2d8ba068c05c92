/*
 * Wraps a call to onPress as a two-argument suspend lambda. invoke builds a fresh copy bound to
 * the caller's continuation and runs it. That copy calls onPress with runner, a DelayTicker built
 * from down, and itself as the continuation. The first run makes the call, and a later resume only
 * rethrows a failed result and finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DelayedActionLambda(
    @JvmField val onPress: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val runner: CoroutineScope,
    @JvmField val down: ItemFlag,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var started: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // create ignores p1, so the scope passed here only has to pass this cast.
        val state = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, state)
                as DelayedActionLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, p1: Any?): Continuation<*> {
        // Every branch copies the same captured values, and variant only selects whether the copy
        // carries 0, 1 or 2. Any value other than 0 or 1 becomes 2.
        return when(variant.toInt()) {
            0 -> {
                DelayedActionLambda(onPress, runner, down, completion as Continuation<Any?>, 0)
            }
            1 -> {
                DelayedActionLambda(onPress, runner, down, completion as Continuation<Any?>, 1)
            }
            else -> {
                DelayedActionLambda(onPress, runner, down, completion as Continuation<Any?>, 2)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
            return Unit
        }
        // The delay length is read from down.stamp when the lambda first runs.
        val ticker = DelayTicker(down.stamp)
        // This is set before calling onPress, so a resume after onPress suspends returns Unit instead
        // of starting a second delay.
        started = true
        return if (onPress.invoke(runner, ticker, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}
