// Stand-in: the minified name of Kotlin's compiler-generated suspend-lambda base
// (kotlin.coroutines.jvm.internal.SuspendLambda), with create's arguments in the order the app's code uses.
// kotlinc compiles against its shape in stubs/kotlin-view/unnamed/SuspendLambdaViews.kt (it cannot see this class's
// invokeSuspend(Object) as the runtime's invokeSuspend(Result)); javac compiles this one.
package unnamed;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The runtime's create(value, completion), handed to the app's create(completion, value). */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return create(completion, (Object) null);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
