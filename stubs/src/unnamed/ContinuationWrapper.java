// Stand-in: kotlinx.coroutines' StackFrameContinuation: a continuation that reports the given context and resumes
// the caller's frame.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper implements Continuation<Object> {
    private final Continuation<Object> frame;
    private final CoroutineContext context;

    public ContinuationWrapper(Continuation<Object> frame, CoroutineContext context) {
        this.frame = frame;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        frame.resumeWith(result);
    }
}
