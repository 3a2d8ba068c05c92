// Stand-in: a minified class of Compose runtime helpers: StateFlow.collectAsState (m; see MapHelper),
// rememberSaveable (y) and CompositionLocalProvider (b).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ww0 {
    private ww0() {}

    @SuppressWarnings("rawtypes")
    public static MutableValue m(StateFlow flow, Composer composer) {
        return MapHelper.collectAsState(flow, composer);
    }

    /**
     * rememberSaveable: the value init gives, made again when an input changes. No saved-state registry is provided
     * here, so the saver is never asked to save.
     */
    @SuppressWarnings("rawtypes")
    public static Object y(Object[] inputs, MarkerColor saver, Function0 init, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-202053668);
        boolean inputsChanged = false;
        for (Object input : inputs) inputsChanged |= composer.changed(input);
        Object value = composer.rememberedValue();
        if (inputsChanged || value == EmptyValue.INSTANCE) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return value;
    }

    /** CompositionLocalProvider(value) { content }, content taking our composer. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(ProvidedValue value, Function2 content, Composer composer, int changed) {
        Function2 body = content instanceof ComposableBlock ? ((ComposableBlock) content).runtimeLambda()
                : (Function2) (runtime, bits) ->
                        content.invoke(Composer.of((androidx.compose.runtime.Composer) runtime), bits);
        CompositionLocalKt.CompositionLocalProvider(value, body, composer.runtime, changed);
        composer.sync();
    }
}
