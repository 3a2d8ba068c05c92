// Stand-in: Compose ui's SemanticsConfiguration: semantics properties and actions by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PropertyMap {
    private final Map<Object, Object> values = new LinkedHashMap<>();

    public PropertyMap set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
