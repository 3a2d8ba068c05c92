// Stand-in: Kotlin's continuation base (kotlin.coroutines.jvm.internal.BaseContinuationImpl);
// context() is its context. javac alone compiles it (kotlinc would ask for invokeSuspend(Result); no Kotlin code uses it).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }

    public abstract CoroutineContext context();

    @Override
    public final CoroutineContext getContext() {
        return context();
    }
}
