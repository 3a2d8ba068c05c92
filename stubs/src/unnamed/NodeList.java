// Stand-in: Compose runtime's MutableVector as the app's code reads it: items and size as fields.
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A growable array whose first size slots hold the items; inserts and removals shift later items.
 */
public final class NodeList {
    public Object[] items;
    public int size;

    public NodeList(Object[] items) {
        this.items = items;
    }

    public boolean add(Object item) {
        ensureCapacity(size + 1);
        items[size++] = item;
        return true;
    }

    public void add(int index, Object item) {
        ensureCapacity(size + 1);
        System.arraycopy(items, index, items, index + 1, size - index);
        items[index] = item;
        size++;
    }

    public boolean addAll(int index, List<?> list) {
        if (list.isEmpty()) return false;
        int count = list.size();
        ensureCapacity(size + count);
        System.arraycopy(items, index, items, index + count, size - index);
        for (int i = 0; i < count; i++) items[index + i] = list.get(i);
        size += count;
        return true;
    }

    public Object removeAt(int index) {
        Object item = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return item;
    }

    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            // Matches by identity, unlike MutableVector, which uses equals.
            if (items[i] == item) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public Object get(int index) {
        return items[index];
    }

    private void ensureCapacity(int capacity) {
        if (capacity > items.length) items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
    }
}
