// Stand-in: the set view of androidx.collection's scatter set (ScatterSet.asSet()) as its iterator scans it:
// table is the wrapped set's current storage.
package unnamed;

import androidx.collection.ScatterSet;

public final class ByteTable {
    private final ScatterSet<?> set;

    public ByteTable(ScatterSet<?> set) {
        this.set = set;
    }

    public SegmentTable getTable() {
        return new SegmentTable(set._size, set.metadata, set.elements);
    }
}
