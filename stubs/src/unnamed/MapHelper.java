// Stand-in: a minified class of Compose helpers: StateFlow.collectAsState, verticalScroll and rememberScrollState
// (scrolling is left to the views; the modifier keeps it as data); a field updater's retried compareAndSet.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class MapHelper {
    private MapHelper() {}

    /** The flow's value as a state, kept up to date by collecting the flow while in the composition. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableValue collectAsState(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        boolean flowChanged = composer.changed(flow);
        Object value = composer.rememberedValue();
        if (flowChanged || value == EmptyValue.INSTANCE) {
            value = new MutableValue(flow.getValue());
            composer.updateRememberedValue(value);
        }
        MutableValue state = (MutableValue) value;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> collect = (scope, continuation) ->
                flow.collect((item, next) -> {
                    state.setValue(item);
                    return Unit.INSTANCE;
                }, continuation);
        EffectsKt.LaunchedEffect(flow, collect, composer.runtime, 0);
        composer.end(false);
        return state;
    }

    public static UiModifier verticalScroll(Modifier modifier, Object scrollState) {
        return Modifier.data(modifier, "verticalScroll", scrollState);
    }

    public static LazyListState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == EmptyValue.INSTANCE) {
            state = new LazyListState(0, 0);
            composer.updateRememberedValue(state);
        }
        return (LazyListState) state;
    }

    /** The field updater's compareAndSet, retried while the field still holds expect (for the future helpers). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean compareAndSet(java.util.concurrent.atomic.AtomicReferenceFieldUpdater updater, Object target,
                                        Object expect, Object update) {
        while (!updater.compareAndSet(target, expect, update)) {
            if (updater.get(target) != expect) {
                return false;
            }
        }
        return true;
    }
}
