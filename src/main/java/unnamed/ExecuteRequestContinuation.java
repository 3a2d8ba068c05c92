package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/** AuthRepository.executeRequest's frame: resuming it re-enters executeRequest at label 1. */
public final class ExecuteRequestContinuation extends ContinuationImpl {
    /** Stands for the block on re-entry, where executeRequest no longer calls it. */
    static final Function1<Object, Object> RESUMED = completion -> {
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    };

    public Object result;
    public int label;
    private final AuthRepository owner;

    public ExecuteRequestContinuation(AuthRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.executeRequest(RESUMED, this);
    }
}
