package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PeriodicSyncTask(
    private val repository: ProfileRepository,
    private val chatId: Long,
    private val messages: jg1,
    private val error: jg1,
    private val loading: jg1,
) {
    /**
     * Refreshes immediately, then every 4 seconds, until cancelled.
     */
    suspend fun tickLoop(): Nothing {
        while (true) {
            ChatHelpers.loadMessages(
                repository as AuthViewModel,
                chatId,
                messages,
                error,
                loading,
            )
            // The pause is always 4000 ms.
            delay(4000L)
        }
    }
}
