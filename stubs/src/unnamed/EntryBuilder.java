// Stand-in: the key-value builder NavigationCallback kind 2 fills before handing it to an EntryWriter.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryBuilder {
    public final Map<String, Object> entries = new LinkedHashMap<>();

    public void put(String key, Object value) {
        entries.put(key, value);
    }
}
