// Stand-in: Kotlin's suspend-lambda base under its minified name and members:
// h = invoke, l = create (completion first), o = invokeSuspend.
// kotlinc compiles against its shape in stubs/kotlin-view/unnamed/SuspendLambdaViews.kt (see SuspendLambda.java).
package unnamed;

import kotlin.coroutines.Continuation;

@SuppressWarnings("rawtypes")
public abstract class zg2 extends SuspendLambda {
    public zg2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object h(Object p1, Object p2);

    public abstract Continuation<Object> l(Continuation<Object> completion, Object value);

    public abstract Object o(Object result);

    public Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation create(Continuation completion, Object value) {
        return l(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
