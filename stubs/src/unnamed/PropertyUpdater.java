// Stand-in: the node property setters of compose-ui's ComposeUiNode companion, in the shape
// Updater.set takes: (node, value) -> Unit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PropertyUpdater implements Function2<Object, Object, Unit> {
    public final String key;

    public PropertyUpdater(String key) {
        this.key = key;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        ((ViewNode) node).set(key, value);
        return Unit.INSTANCE;
    }
}
