/*
 * Reloads a chat's messages into the given message, error and loading states over and over,
 * pausing between rounds. The loop never returns, so it stops only when its coroutine is
 * cancelled, which can happen during the delay.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PeriodicSyncTask(
    private val repository: ProfileRepository,
    private val chatId: Long,
    private val messages: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val loading: MutableState<Any?>,
) {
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
