// Stand-in: the coroutine scope rememberCoroutineScope gives (the runtime's remembered scope, which it cancels when
// the scope leaves the composition).
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHandle implements CoroutineScope, RememberObserver {
    private final CoroutineScope scope;

    CoroutineScopeHandle(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
        ((RememberObserver) scope).onRemembered();
    }

    @Override
    public void onForgotten() {
        ((RememberObserver) scope).onForgotten();
    }

    @Override
    public void onAbandoned() {
        ((RememberObserver) scope).onAbandoned();
    }
}
