// Stand-in: the minified name of Kotlin's continuation base (kotlin.coroutines.jvm.internal.BaseContinuationImpl);
// e() is its context. javac alone compiles it (kotlinc would ask for invokeSuspend(Result); no Kotlin code uses it).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class kj extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public kj(Continuation<Object> completion) {
        super(completion);
    }

    public abstract CoroutineContext e();

    @Override
    public final CoroutineContext getContext() {
        return e();
    }
}
