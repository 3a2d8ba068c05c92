// Stand-in: Compose ui's AndroidComposeView text input session handling: one session at a time per view (a new
// one cancels the one before); the block runs with the session and the session lasts until it is cancelled.
package unnamed

import android.view.View
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope

class SessionHostImpl(@JvmField val view: View) : SessionHost {
    private var current: Job? = null
    @JvmField var session: Session? = null

    suspend fun startSession(block: Function2<Any?, Any?, Any?>): Nothing = coroutineScope {
        val previous = current
        current = coroutineContext[Job]
        previous?.cancelAndJoin()
        val started = Session(view, this)
        session = started
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(started, it) }
            awaitCancellation()
        } finally {
            if (session === started) session = null
        }
    }

    /** The scope a session block runs in: the view whose input it serves, cancelled with the session. */
    class Session(@JvmField val view: View, scope: CoroutineScope) : CoroutineScope by scope
}
