package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PeriodicSyncTask(
    private val repository: ProfileRepository,
    private val chatId: Long,
    private val stateA: MutableState<String?>,
    private val stateB: MutableState<String?>,
    private val stateC: MutableState<String?>,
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
