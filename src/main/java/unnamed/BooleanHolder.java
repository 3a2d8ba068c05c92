package unnamed;

import androidx.compose.runtime.MutableState;

public final class BooleanHolder implements ValueHolder {
    public final MutableState state;
    
    /**
     * Wraps the starting flag in a state object from ComposeHelper.stateOf.
     */
    public BooleanHolder(final boolean initial) {
        this.state = ComposeHelper.stateOf(initial);
    }
}
