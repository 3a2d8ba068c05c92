/*
 * Picks the send button's content from the sending state: a circular indicator in the accent
 * colour while a message is being sent, otherwise the localized send label.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.belrotro.homecrafter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The chat's send button content: a spinner while sending, otherwise its label. */
public final class SendButtonContent implements Function3<Object, Object, Object, Object> {
    private final MutableState draftText;
    private final MutableState sending;

    public SendButtonContent(MutableState draftText, MutableState sending) {
        this.draftText = draftText;
        this.sending = sending;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((Boolean) sending.getValue()) {
            // The two branches use different group keys, so switching between spinner and label
            // replaces the group; end(false) closes whichever one was started.
            composer.startReplaceGroup(-1013513052);
            Progress.CircularIndicator(null, TextColors.accent, 0.0F, 0L, 0, composer, 0, 29);
        } else {
            composer.startReplaceGroup(-1013513053);
            TextView.Text(StringResources.stringResource(R.string.chat_send, composer), null, 0L, 0L, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131066);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
