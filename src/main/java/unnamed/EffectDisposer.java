package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose of the app's DisposableEffects. Kind 0: removes an observer (second) from a lifecycle owner's
 * (first) lifecycle. Kind 5 (NavigationCallback kind 7) releases nothing.
 */
public final class EffectDisposer implements DisposableEffectResult {
    private final Object first;
    private final Object second;
    private final byte kind;

    public EffectDisposer(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) ((LifecycleHost) first).getLifecycle().removeObserver((StateObserver) second);
    }
}
