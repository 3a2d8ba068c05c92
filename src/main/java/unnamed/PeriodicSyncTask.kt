package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PeriodicSyncTask(
    private val repository: ProfileRepository,
    private val chatId: Long,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val stateC: MutableState<Any?>,
) {
    /**
     * Refreshes immediately, then every 4 seconds, until cancelled.
     */
    suspend fun tickLoop(): Nothing {
        while (true) {
            ChatHelpers.loadMessages(
                repository as AuthViewModel,
                chatId,
                stateA,
                stateB,
                stateC,
            )
            // The pause is always 4000 ms.
            delay(4000L)
        }
    }
}
