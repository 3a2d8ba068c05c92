// Stand-in: a class that merges Compose and Kotlin helpers: mutableStateOf, equality
// (areEqual), launch, withContext and the arrangements the screens pass to rows and columns (start, top).
package unnamed;

import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ComposeHelper {
    public static final Arrangement start = Arrangement.start;
    public static final Arrangement center = Arrangement.center;
    public static final Arrangement spaceBetween = Arrangement.spaceBetween;
    public static final VerticalArrangement top = Arrangement.top;

    private ComposeHelper() {}

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** CoroutineScope.launch(context, block); mask bit 0: no context given. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** CompositionLocalMap.get: a local's value as the map provides it, else its default. */
    public static Object readLocal(CompositionLocalMap locals, androidx.compose.runtime.CompositionLocal<?> local) {
        return locals.map.get(local);
    }

    /** kotlinx.coroutines' withContext with an explicit continuation. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object withContext(kotlin.coroutines.CoroutineContext context, Function2 block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, (kotlin.coroutines.Continuation) continuation);
    }
}
