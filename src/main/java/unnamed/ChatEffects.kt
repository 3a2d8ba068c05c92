package unnamed

import com.belrotro.homecrafter.data.model.SendMessageBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The chat's load effect, keyed on the chat: loads its messages now and every 4 s (PeriodicSyncTask). */
class ChatLoadEffect(
    @JvmField val viewModel: AuthViewModel,
    @JvmField val chatId: Long,
    @JvmField val messages: MutableState,
    @JvmField val error: MutableState,
    @JvmField val loading: MutableState,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { PeriodicSyncTask(viewModel, chatId, messages, error, loading).tickLoop() }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/**
 * The chat's send button: sends the trimmed draft; on success the draft empties and the messages reload, on
 * failure the server's message becomes the chat's error.
 */
class SendMessageAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val draftText: MutableState,
    @JvmField val sending: MutableState,
    @JvmField val viewModel: AuthViewModel,
    @JvmField val chatId: Long,
    @JvmField val messages: MutableState,
    @JvmField val error: MutableState,
    @JvmField val loading: MutableState,
) : Function0<Any?> {
    override fun invoke(): Any {
        val text = (draftText.value as String).trim()
        if (text.isEmpty()) return Unit
        sending.value = true
        scope.launch {
            val api = viewModel.authRepository
            when (val result = api.executeRequest(ApiRequestSuspend(api, SendMessageBody(chatId, text), null, 7))) {
                is ApiSuccess<*> -> {
                    draftText.value = ""
                    ChatHelpers.loadMessages(viewModel, chatId, messages, error, loading)
                }
                is ApiFailure -> error.value = result.message
            }
            sending.value = false
        }
        return Unit
    }
}
