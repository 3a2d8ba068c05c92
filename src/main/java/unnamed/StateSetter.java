package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument callbacks that store their argument in a state: kind 0 the chat's draft, kind 7 a permission's answer. */
public final class StateSetter implements Function1 {
    private final MutableState state;
    private final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
