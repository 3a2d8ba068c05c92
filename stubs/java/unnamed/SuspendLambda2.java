// Stand-in: another minified name of Kotlin's suspend-lambda base; one class with unnamed.SuspendLambda.
// kotlinc compiles against stubs/kotlin-view/unnamed/SuspendLambda2.java (see SuspendLambda.java).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda2 extends SuspendLambda {
    public SuspendLambda2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
