package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click and edit actions of the request and register screens. Kind 6 (no argument): sets the state to true (the
 * offer editor opens). Kinds 11 to 14 (the new text): store it in the field's state and clear the form's error.
 */
public final class OfferEditAction implements Function0, Function1 {
    public final byte kind;
    public final MutableState state;
    public final MutableState error;

    public OfferEditAction(MutableState state, byte kind) {
        this(state, null, kind);
    }

    public OfferEditAction(MutableState state, MutableState error, byte kind) {
        this.kind = kind;
        this.state = state;
        this.error = error;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
