// Stand-in: the key lambda foundation's items(list, key) builds: an index's key is key(list[index]).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class KeyedItems implements Function1<Object, Object> {
    private final Function1<Object, Object> key;
    private final List<?> items;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public KeyedItems(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
