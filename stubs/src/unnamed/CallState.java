// Stand-in: the state of a pending call, completed once with a value or a failure; awaiting it suspends until
// then (a kotlinx.coroutines CompletableDeferred).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class CallState {
    private final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    public boolean fail(Throwable failure) {
        return deferred.completeExceptionally(failure);
    }

    public Object await(Continuation<Object> continuation) {
        return deferred.await(continuation);
    }
}
