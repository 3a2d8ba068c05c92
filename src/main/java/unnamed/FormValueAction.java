package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument actions of the register and request forms on one state: kind 9 adds a category id to the
 * selected set or takes it out; the other kinds (the role, the landline, the chosen category, the title, the
 * description) store the value.
 */
public final class FormValueAction implements Function1 {
    private final MutableState state;
    private final byte kind;

    public FormValueAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        if (kind == 9) {
            Set<Object> selected = new LinkedHashSet<>((Set<Object>) state.getValue());
            if (!selected.remove(value)) selected.add(value);
            state.setValue(selected);
        } else {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
