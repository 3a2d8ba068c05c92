/*
 * Which constructor built an instance decides what it can do, since each one leaves the other pair
 * of fields null. Kind 29 needs the flow constructor; every other kind needs the list constructor,
 * because invoke picks its branch by kind alone.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect blocks over a list's state; kind 9: the chat list shows its newest message. Kind 29 keeps a motion
 * duration scale in step with the animation scale flow.
 */
public final class ListStateEffect implements Function2 {
    private final LazyListState listState;
    private final MutableState messages;
    private final byte kind;
    private final kotlinx.coroutines.flow.StateFlow<?> scale;
    private final MotionDurationScaleImpl holder;

    public ListStateEffect(LazyListState listState, MutableState messages, kotlin.coroutines.Continuation<?> completion, byte kind) {
        this.listState = listState;
        this.messages = messages;
        this.kind = kind;
        this.scale = null;
        this.holder = null;
    }

    public ListStateEffect(kotlinx.coroutines.flow.StateFlow<?> scale, MotionDurationScaleImpl holder, kotlin.coroutines.Continuation<?> completion, byte kind) {
        this.listState = null;
        this.messages = null;
        this.kind = kind;
        this.scale = scale;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object invoke(Object scope, Object continuation) {
        // Each emitted value must be a Float; it is written into the holder's scale state, and
        // whatever collect answers, the suspended marker included, is returned as is.
        if (kind == 29) {
            return scale.collect((value, next) -> {
                holder.scaleFactorState.setFloatValue((Float) value);
                return Unit.INSTANCE;
            }, (kotlin.coroutines.Continuation) continuation);
        }
        // The target is the last index, so three messages scroll to item 2, and an empty list asks
        // for index -1.
        listState.scrollToItem(((List<?>) messages.getValue()).size() - 1);
        return Unit.INSTANCE;
    }
}
