package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** AuthRepository.register's frame: resuming it re-enters register at label 1, where the form values are no longer read. */
public final class RegisterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    private final AuthRepository owner;

    public RegisterContinuation(AuthRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.register("", "", "", "", "", null, null, this);
    }
}
