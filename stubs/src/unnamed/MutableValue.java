// Stand-in: Compose's snapshot MutableState as the screens hold it: reads and writes
// go to a real snapshot state, so the runtime observes them.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class MutableValue implements MutableState<Object> {
    private final MutableState<Object> state;

    public MutableValue(Object value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }

    @Override
    public String toString() {
        return "MutableValue(" + state.getValue() + ")";
    }
}
