// Stand-in: Compose's rememberSaveable and CompositionLocalProvider.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RuntimeComposables {
    private RuntimeComposables() {}

    /**
     * rememberSaveable: the value init gives, made again when an input changes. No saved-state registry is provided
     * here, so the saver is never asked to save.
     */
    @SuppressWarnings("rawtypes")
    public static Object rememberSaveable(Object[] inputs, MarkerColor saver, Function0 init, Composer composer, int changed,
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
    public static void CompositionLocalProvider(ProvidedValue value, Function2 content, Composer composer, int changed) {
        Function2 body = content instanceof ComposableBlock ? ((ComposableBlock) content).runtimeLambda()
                : (Function2) (runtime, bits) ->
                        content.invoke(Composer.of((androidx.compose.runtime.Composer) runtime), bits);
        CompositionLocalKt.CompositionLocalProvider(value, body, composer.runtime, changed);
        composer.sync();
    }
}
