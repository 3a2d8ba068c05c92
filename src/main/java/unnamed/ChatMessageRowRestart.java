/*
 * Captures the arguments of one ChatMessageRow call so its recompose scope can replay that call;
 * invoke ignores the incoming flag argument and reuses the stored flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.belrotro.homecrafter.data.model.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ChatMessageRow's restart block: composes it again with the same arguments. */
public final class ChatMessageRowRestart implements Function2 {
    private final ChatMessage message;
    private final boolean isOwn;
    private final int changed;

    public ChatMessageRowRestart(ChatMessage message, boolean isOwn, int changed) {
        this.message = message;
        this.isOwn = isOwn;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for the replayed
        // call.
        ChatHelpers.ChatMessageRow(message, isOwn, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
