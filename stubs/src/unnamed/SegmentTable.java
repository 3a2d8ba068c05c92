// Stand-in: the storage of androidx.collection's scatter set: the element count, the metadata words (one control
// byte a slot, eight slots a word, the high bit set on a free or deleted slot) and the slots' elements.
package unnamed;

public final class SegmentTable {
    public final int size;
    public final long[] metadata;
    public final Object[] elements;

    public SegmentTable(int size, long[] metadata, Object[] elements) {
        this.size = size;
        this.metadata = metadata;
        this.elements = elements;
    }
}
