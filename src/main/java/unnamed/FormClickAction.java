package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the forms on one state: kind 0 opens the category menu, kind 1 closes it, kind 5 clears the
 * selected categories.
 */
public final class FormClickAction implements Function0 {
    private final MutableState state;
    private final byte kind;

    public FormClickAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 5 ? SetsKt.emptySet() : (Object) (kind == 0));
        return Unit.INSTANCE;
    }
}
