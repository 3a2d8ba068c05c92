package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedSuspendContinuation extends kj {
    public RestrictedSuspendContinuation(Continuation<Object> continuation) {
        super(continuation);
        // Only a null continuation or one whose context is oc0.e is accepted. Any other makes
        // construction fail.
        if (continuation != null && continuation.getContext() != oc0.e) {
            ExceptionHelper.s("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext e() {
        return oc0.e;
    }
}
