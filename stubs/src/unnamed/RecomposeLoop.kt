// Stand-in: the recompose loop of a recomposer (invoked with the parent frame clock): the runtime's own
// runRecomposeAndApplyChanges.
package unnamed

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RecomposeLoop(private val runner: Recomposer, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(clock: Any?, completion: Any?): Any? =
        (suspend { runner.runRecomposeAndApplyChanges() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
