// Stand-in: Compose's LaunchedEffect implementation as a remembered object: when remembered it launches the block
// in a scope of the composition's context; when forgotten or abandoned it cancels it.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class LaunchedEffectImpl implements RememberObserver {
    private final CoroutineContext context;
    @SuppressWarnings("rawtypes")
    private final Function2 block;
    private Job job;

    @SuppressWarnings("rawtypes")
    public LaunchedEffectImpl(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        if (job != null) job.cancel(null);
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(null);
        job = null;
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
