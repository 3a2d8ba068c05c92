package unnamed;

import java.util.List;
import kotlin.Unit;

/** LaunchedEffect blocks over a list's state; kind 9: the chat list shows its newest message. */
public final class p implements xm0 {
    private final LazyListState listState;
    private final jg1 messages;
    private final byte kind;

    public p(LazyListState listState, jg1 messages, kotlin.coroutines.Continuation<?> completion, byte kind) {
        this.listState = listState;
        this.messages = messages;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        listState.scrollToItem(((List<?>) messages.getValue()).size() - 1);
        return Unit.INSTANCE;
    }
}
