// Stand-in: a minified class of Compose runtime helpers: U Updater.set, h/i LaunchedEffect (one/two keys),
// d/e DisposableEffect (one/two keys), z rememberCoroutineScope's scope, k SideEffect; g the key of a key code.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class zv2 {
    private zv2() {}

    public static void U(Composer composer, Function2 setter, Object value) {
        Updaters.set(composer, setter, value);
    }

    public static void h(Composer composer, Function2 block, Object key) {
        Updaters.launchedEffect(composer, block, key);
    }

    public static void i(Object key1, Object key2, Function2 block, Composer composer) {
        Updaters.launchedEffectTwoKeys(key1, key2, block, composer);
    }

    /** DisposableEffect(key): effect returns a DisposableEffectResult (EffectDisposer, EffectCleanup). */
    public static void d(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer.runtime, 0);
        composer.sync();
    }

    public static void e(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer.runtime, 0);
        composer.sync();
    }

    public static CoroutineScopeHandle z(Composer composer) {
        return Updaters.rememberCoroutineScope(composer);
    }

    public static void k(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer.runtime, 0);
        composer.sync();
    }

    /** The Key value of an Android key code (ChatHelpers.keyOf). */
    public static long g(int keyCode) {
        return (long) keyCode << 32;
    }
}
