package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The shape of the execute blocks AuthRepository.executeRequest runs: invoked with the caller's
 * frame, a fresh copy makes one API call with itself as the continuation and answers the Retrofit
 * Response, or COROUTINE_SUSPENDED until Retrofit resumes it with that Response.
 */
abstract class ExecuteBlock extends SuspendLambda implements Function1<Object, Object> {
    final AuthRepository repository;
    final int variant;
    private boolean started;

    ExecuteBlock(AuthRepository repository, Continuation<Object> completion, int variant) {
        super(1, completion);
        this.repository = repository;
        this.variant = variant;
    }

    /** The call this variant makes, with this as its continuation. */
    abstract Object call(ApiService api);

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object completion) {
        return ((ExecuteBlock) create((Continuation<Object>) completion, (Object) null)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (started) {
            return result;
        }
        started = true;
        return call(repository.getApi());
    }

    final IllegalArgumentException unknownVariant() {
        return new IllegalArgumentException(getClass().getSimpleName() + " has no variant " + variant);
    }
}
