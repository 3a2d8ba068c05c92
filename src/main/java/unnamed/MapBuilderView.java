/*
 * Set view over a TrieMapBuilder whose behaviour depends on kind. Kind 0 acts as the entry set and
 * any other kind acts as the key set. Size and clear go straight to the builder, and add is always
 * rejected. contains and remove turn entries or keys into lookups on the builder. iterator returns
 * an EntryIterator, or a KeyIterator seeded with eight fresh cursors.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractMutableSet;

public final class MapBuilderView extends AbstractMutableSet<Object> {
    /**
     * 0 selects entry-set behaviour; any other value selects key-set behaviour.
     */
    public final byte kind;
    public final TrieMapBuilder map;

    public MapBuilderView(TrieMapBuilder map, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        // Neither view accepts insertion. In the entry view, a non-Map.Entry element fails the
        // cast with ClassCastException before the unsupported-operation exception is thrown.
        switch (kind) {
            case 0:
                Map.Entry entry = (Map.Entry) element;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        // Both views report the builder's count, because each key has exactly one entry.
        switch (kind) {
            case 0:
                return map.count;
            default:
                return map.count;
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:

                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object value2 = map.get(entry.getKey());
                    // A non-null stored value matches only if it equals the entry's value.
                    if (value2 != null) {
                        return value2.equals(entry.getValue());
                    }
                    // A null lookup is ambiguous, so it matches only when the entry's value is
                    // also null and the key is present. For example, a builder holding {k=null}
                    // contains (k, null) but not (x, null).
                    if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:

                return new EntryIterator(map);
            default:

                // Allocates a fixed array of eight cursors, each built with mode byte 1, for
                // KeyIterator to use.
                NodeCursor[] segments = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    segments[i] = new TrieNodeCursor((byte) 1);
                }
                return new KeyIterator(map, segments);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0:

                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // Passes both key and value, so the entry is removed as a pair rather than by
                    // key alone.
                    return map.remove(entry.getKey(), entry.getValue());
                }
                return false;
            default:

                // Checking containsKey first makes the result reflect whether the key was present,
                // even when it maps to null.
                if (map.containsKey(element)) {
                    map.remove(element);
                    return true;
                }
                return false;
        }
    }
}
