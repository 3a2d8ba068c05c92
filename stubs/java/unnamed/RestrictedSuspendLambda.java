// Stand-in: the minified name of Kotlin's restricted suspend-lambda base
// (kotlin.coroutines.jvm.internal.RestrictedSuspendLambda), create's arguments in the app's order.
// kotlinc compiles against its shape in stubs/kotlin-view/unnamed/SuspendLambdaViews.kt (see SuspendLambda.java).
package unnamed;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class RestrictedSuspendLambda extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda {
    public RestrictedSuspendLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
