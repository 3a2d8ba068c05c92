// Stand-in: the caller's continuation frame that a block run in another context resumes (a ContinuationImpl).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class CoroutineFrame implements Continuation<Object> {
    public final Continuation<Object> caller;

    public CoroutineFrame(Continuation<Object> caller) {
        this.caller = caller;
    }

    @Override
    public CoroutineContext getContext() {
        return caller.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        caller.resumeWith(result);
    }
}
