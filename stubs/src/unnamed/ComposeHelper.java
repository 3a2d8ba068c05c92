// Stand-in: a class that merges Compose and Kotlin helpers: mutableStateOf, equality
// (areEqual), launch (P), the history screen (c) and the arrangements the screens pass to rows and columns (a_2 Start,
// b_2 Top).
package unnamed;

import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ComposeHelper {
    public static final Arrangement start = Arrangement.start;
    public static final Arrangement startSpacing = Arrangement.start;
    public static final Arrangement center = Arrangement.center;
    public static final Arrangement spaceBetween = Arrangement.spaceBetween;
    public static final VerticalArrangement top = Arrangement.top;
    public static final Arrangement a_2 = Arrangement.start;
    public static final VerticalArrangement b_2 = Arrangement.top;

    private ComposeHelper() {}

    /** The history screen (see HistoryScreen), under the name its restart block (ProsMapContentLambda kind 1) calls. */
    public static void c(ProfileRepository repository, Function1 onOpenRequest, Function0 onBack, Composer composer, int changed) {
        HistoryScreen.HistoryScreen(repository, onOpenRequest, onBack, composer, changed);
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** CoroutineScope.launch(context, block); mask bit 0: no context given. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job P(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** CompositionLocalMap.get: a local's value as the map provides it, else its default. */
    public static Object readLocal(CompositionLocalMap locals, androidx.compose.runtime.CompositionLocal<?> local) {
        return locals.map.get(local);
    }

    /** kotlinx.coroutines' withContext with an explicit continuation. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object g0(kotlin.coroutines.CoroutineContext context, Function2 block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, (kotlin.coroutines.Continuation) continuation);
    }

    /** mutableStateOf under the name BooleanHolder calls. */
    public static MutableValue stateOf(Object value) {
        return mutableStateOf(value);
    }

    /** View.getParent (ChatHelpers.findLifecycleOwner walks up with it). */
    public static android.view.ViewParent J(android.view.View view) {
        return view.getParent();
    }
}
