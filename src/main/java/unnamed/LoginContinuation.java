package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** AuthRepository.login's frame: resuming it re-enters login at label 1, where the credentials are no longer read. */
public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    private final AuthRepository owner;

    public LoginContinuation(AuthRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.login("", "", this);
    }
}
