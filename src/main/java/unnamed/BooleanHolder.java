package unnamed;

import androidx.compose.runtime.MutableState;

public final class BooleanHolder implements ValueHolder {
    public final MutableState state;
    
    /**
     * Wraps the starting flag in a state object from ComposeHelper.mutableStateOf.
     */
    public BooleanHolder(final boolean initial) {
        this.state = ComposeHelper.mutableStateOf(initial);
    }
}
