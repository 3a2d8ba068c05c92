// Stand-in: the entries iterator of kotlinx.collections.immutable's persistent hash map builder (the real one);
// removing through it keeps the builder's count.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator<Map.Entry<Object, Object>> {
    private final TrieMapBuilder map;
    private final Iterator<Map.Entry<Object, Object>> entries;

    public EntryIterator(TrieMapBuilder map) {
        this.map = map;
        this.entries = map.builder.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
        map.count = map.builder.size();
    }
}
