package unnamed;

public final class SuspendingContinuation extends LoadCategoriesLambda {
    public AwaitCall receiver;
    public CallState suspension;
    public Object result;
    public int label;
    public final AwaitCall function;

    public SuspendingContinuation(AwaitCall function, kotlin.coroutines.Continuation cx) {
        super(cx);
        this.function = function;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption. function.await is then re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.function.await(this);
    }
}
