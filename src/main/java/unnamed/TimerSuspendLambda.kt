/*
 * A single ticker.delay call is run as a coroutine body. h gets a fresh instance from l for the
 * given completion and runs its o with Unit. l copies ticker, keeps variant 0 as it is and maps
 * any other value to 1. Both variants run the same steps in o: started is set before delay is
 * called, so a resume takes the branch that only checks result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TimerSuspendLambda(
    @JvmField val ticker: DelayTicker,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte
) : zg2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * A new instance from l starts with started false, so each run reaches delay exactly once.
     */
    @JvmField var started = false

    override fun h(scopeArg: Any?, completionArg: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = scopeArg as CoroutineScope
        val completion = completionArg as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (l(completion, scope) as TimerSuspendLambda).o(unit)
            else -> (l(completion, scope) as TimerSuspendLambda).o(unit)
        }
    }

    override fun l(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val ticker = this.ticker
        return when (variant.toInt()) {
            // Any non-zero variant becomes 1, and o runs identical code for both values.
            0 -> TimerSuspendLambda(ticker, completion, 0)
            else -> TimerSuspendLambda(ticker, completion, 1)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED if the delay suspends; on resume result only passes through
     * Results.throwOnFailure and unit is returned.
     */
    override fun o(result: Any?): Any? {
        val variant = this.variant
        var value: Any? = Unit
        val ticker = this.ticker
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    this.started = true
                    // If delay completes without suspending, its return value is dropped and Unit
                    // is returned.
                    if (ticker.delay(this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    this.started = true
                    if (ticker.delay(this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
