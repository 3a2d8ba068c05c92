// Stand-in: Compose's Updater.set and the effects the screens call (LaunchedEffect and DisposableEffect with one
// and two keys, SideEffect, the composition's coroutine scope), handed on to the real runtime.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {}

    /** Updater.set: applies the value to the current node when inserting or when it changed. */
    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.runtime, 0);
        composer.sync();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.runtime, 0);
        composer.sync();
    }

    /** The scope rememberCoroutineScope remembers: cancelled when it leaves the composition. */
    public static CoroutineScopeHandle rememberCoroutineScope(Composer composer) {
        return new CoroutineScopeHandle(EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.runtime));
    }

    /** DisposableEffect(key): effect returns a DisposableEffectResult (EffectDisposer, EffectCleanup). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer.runtime, 0);
        composer.sync();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer.runtime, 0);
        composer.sync();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer.runtime, 0);
        composer.sync();
    }
}
