// Stand-in: the keys iterator of kotlinx.collections.immutable's persistent hash map builder; it hands on to the
// real builder's iterator, which walks the trie with its own node cursors (the path given here goes unused).
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator<Object> {
    private final TrieMapBuilder map;
    private final Iterator<Object> keys;

    public KeyIterator(TrieMapBuilder map, NodeCursor[] path) {
        this.map = map;
        this.keys = map.builder.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }

    @Override
    public void remove() {
        keys.remove();
        map.count = map.builder.size();
    }
}
