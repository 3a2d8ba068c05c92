package unnamed;

public final class BooleanHolder implements ValueHolder {
    public final mq1 state;
    
    /**
     * Wraps the starting flag in a state object from ComposeHelper.stateOf.
     */
    public BooleanHolder(final boolean initial) {
        this.state = ComposeHelper.stateOf(initial);
    }
}
