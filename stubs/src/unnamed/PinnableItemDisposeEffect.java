// Stand-in: a lambda class; kind 21 is a pinnable item's DisposableEffect: when the item leaves the
// composition its pins are released and it is marked disposed.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

public final class PinnableItemDisposeEffect implements Function1 {
    private final Object target;
    private final byte kind;

    public PinnableItemDisposeEffect(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PinnableItem item = (PinnableItem) target;
        return (DisposableEffectResult) () -> {
            while (item.pinCount > 0) item.release();
            item.disposed = true;
        };
    }
}
