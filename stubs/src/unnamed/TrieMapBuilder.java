// Stand-in: the builder of kotlinx.collections.immutable's persistent hash map (a hash trie), handing on to the
// real one; count follows its size.
package unnamed;

import kotlinx.collections.immutable.PersistentMap;

public final class TrieMapBuilder {
    final PersistentMap.Builder<Object, Object> builder;
    public int count;

    @SuppressWarnings("unchecked")
    public TrieMapBuilder(PersistentMap<?, ?> map) {
        this.builder = (PersistentMap.Builder<Object, Object>) map.builder();
        this.count = builder.size();
    }

    public Object get(Object key) {
        return builder.get(key);
    }

    public boolean containsKey(Object key) {
        return builder.containsKey(key);
    }

    public Object remove(Object key) {
        Object previous = builder.remove(key);
        count = builder.size();
        return previous;
    }

    public boolean remove(Object key, Object value) {
        boolean removed = builder.remove(key, value);
        count = builder.size();
        return removed;
    }

    public void clear() {
        builder.clear();
        count = 0;
    }
}
