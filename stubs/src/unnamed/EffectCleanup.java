// Stand-in: a DisposableEffect's empty onDispose {} (the byte tells the call sites apart).
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class EffectCleanup implements DisposableEffectResult {
    public final byte kind;

    public EffectCleanup(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
