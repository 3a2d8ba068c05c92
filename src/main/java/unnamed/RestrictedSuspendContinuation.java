package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedSuspendContinuation extends BaseContinuation {
    public RestrictedSuspendContinuation(Continuation<Object> continuation) {
        super(continuation);
        // Only a null continuation or one whose context is EmptyCoroutineContext is accepted. Any other makes
        // construction fail.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            Errors.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext context() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
