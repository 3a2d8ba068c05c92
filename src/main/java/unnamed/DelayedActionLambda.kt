package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DelayedActionLambda(
    @JvmField val owner: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val runner: CoroutineScope,
    @JvmField val request: ItemFlag,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var started: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, state)
                as DelayedActionLambda).invokeSuspend(Unit)
    }

    /**
     * Every variant copies the same fields. Any value other than 0 or 1 becomes 2.
     */
    override fun create(completion: Continuation<*>, p1: Any?): Continuation<*> {
        return when(variant.toInt()) {
            0 -> {
                DelayedActionLambda(owner, runner, request, completion as Continuation<Any?>, 0)
            }
            1 -> {
                DelayedActionLambda(owner, runner, request, completion as Continuation<Any?>, 1)
            }
            else -> {
                DelayedActionLambda(owner, runner, request, completion as Continuation<Any?>, 2)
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
        // The delay length is read from request.stamp when the lambda first runs.
        val delay = request.stamp
        val ticker = DelayTicker(delay)
        // This is set before calling owner, so a resume after owner suspends returns Unit instead
        // of starting a second delay.
        started = true
        return if (owner.invoke(runner, ticker, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}
