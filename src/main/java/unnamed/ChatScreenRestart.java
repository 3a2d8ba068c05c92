/*
 * Captures viewModel, chatId, onBack and the change flags of a ChatScreen call so its recompose
 * scope can replay that call; the changedArg passed in is not read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChatScreen's restart block: composes it again with the same arguments. */
public final class ChatScreenRestart implements Function2 {
    private final AuthViewModel viewModel;
    private final long chatId;
    private final Function0 onBack;
    private final int changed;

    public ChatScreenRestart(AuthViewModel viewModel, long chatId, Function0 onBack, int changed) {
        this.viewModel = viewModel;
        this.chatId = chatId;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 on the stored flags before updateChangedFlags adjusts them for
        // the replay.
        ChatHelpers.ChatScreen(viewModel, chatId, onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
