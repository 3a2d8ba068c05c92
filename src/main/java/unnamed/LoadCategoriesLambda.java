/*
 * A category-loading coroutine body. h is the entry: it makes a fresh copy through l and steps it
 * with o, a two-state machine driven by label. kind is only carried into copies, so both form
 * kinds run the same repository.loadCategories call. The one-argument constructor builds a frame
 * with no repository and kind -1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's continuation frame base under a minified name (SuspendingContinuation extends it: o is invokeSuspend),
 * merged with the forms' category loaders: kinds 0 (request form) and 2 (register form) are LaunchedEffect blocks
 * that load the repository's categories.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LoadCategoriesLambda extends zg2 implements Function2<Object, Object, Object> {
    private final ProfileRepository repository;
    private final byte kind;
    // 0 before the first step and 1 once loadCategories has been started; o reads it to know where
    // to continue.
    private int label;

    public LoadCategoriesLambda(Continuation completion) {
        this(null, completion, (byte) -1);
    }

    public LoadCategoriesLambda(ProfileRepository repository, Continuation completion, byte kind) {
        super(2, completion);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((LoadCategoriesLambda) l((Continuation) completion, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation<Object> l(Continuation<Object> completion, Object value) {
        // Every h call works on a new copy whose label starts at 0, so the same instance can be
        // launched again.
        return new LoadCategoriesLambda(repository, completion, kind);
    }

    @Override
    public Object o(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object loaded = repository.loadCategories(this);
                // When the load suspends, the marker goes up to the caller; resuming re-enters o
                // at label 1, which only rethrows a failed result before answering Unit.
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return loaded;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
