// Stand-in: what compose-ui's ComposeView does for an activity, minus the UI toolkit: a frame clock driven by the
// main looper, a Recomposer on Dispatchers.Main, a Composition over the ViewNode tree, the global snapshot's apply
// notifications, and the locals every screen reads (LocalContext, LocalLifecycleOwner). It is its content's
// lifecycle owner; the activity tells it its events.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class CompositionHost implements LifecycleHost {
    /** Errors of the recomposer loop and of effects (a failing effect would otherwise end the loop silently). */
    public final List<Throwable> errors = new CopyOnWriteArrayList<>();
    public final ViewNode root = new ViewNode(ViewNode.LAYOUT);
    public final Recomposer recomposer;
    public final Composition composition;

    private final Context context;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BroadcastFrameClock clock;
    private final CoroutineScope scope;
    private final AtomicBoolean applyScheduled = new AtomicBoolean(false);
    private final ObserverHandle writeObserver;

    public CompositionHost(Context context) {
        this.context = context;
        clock = new BroadcastFrameClock(() -> {
            post(this::sendFrame);
            return Unit.INSTANCE;
        });
        CoroutineContext coroutineContext = Dispatchers.getMain().plus(clock).plus(new ErrorHandler());
        scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(JobKt.Job(null)));
        recomposer = new Recomposer(coroutineContext);
        composition = CompositionKt.Composition(new ViewNodeApplier(root, context), recomposer);
        // Writes outside a composition (clicks, typing, effects) reach the recomposer only once the global
        // snapshot sends its apply notifications.
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (applyScheduled.compareAndSet(false, true)) {
                post(() -> {
                    applyScheduled.set(false);
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
    }

    private void sendFrame() {
        clock.sendFrame(System.nanoTime());
    }

    /** Asynchronous messages: plain ones wait behind a pending view traversal's sync barrier. */
    private void post(Runnable action) {
        Message message = Message.obtain(handler, action);
        message.setAsynchronous(true);
        handler.sendMessage(message);
    }

    /** Composes content (a block taking our composer) with the host's locals provided. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setContent(Function2<Composer, Integer, ?> content) {
        ComposableBlock block = new ComposableBlock(-1187218713, true, content);
        ProvidedValue<?>[] locals = {AndroidCompositionLocals_androidKt.LocalContext.provides(context), LocalLifecycleOwnerKt.LocalLifecycleOwner.provides(this)};
        composition.setContent((c, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, (Function2) block.runtimeLambda(), c, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public void dispose() {
        lifecycle.handleEvent(LifecycleRegistry.ON_DESTROY);
        composition.dispose();
        recomposer.cancel();
        writeObserver.dispose();
        CoroutineScopeKt.cancel(scope, null);
    }

    private final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        ErrorHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            errors.add(exception);
        }
    }
}
