// Stand-in: another minified name of Kotlin's suspend-lambda base; one class with unnamed.SuspendLambda.
// kotlinc compiles against its shape in stubs/kotlin-view/unnamed/SuspendLambdaViews.kt (see SuspendLambda.java).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda2 extends SuspendLambda {
    public SuspendLambda2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
