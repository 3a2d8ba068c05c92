// Stand-in: the set view of androidx.collection's ordered scatter set as its iterator walks it: state is the
// wrapped set's insertion-order links (bits 31..61 of a slot's link: the slot inserted after it), oldest slot
// and elements.
package unnamed;

import androidx.collection.OrderedScatterSet;

public final class TableHolder {
    private final OrderedScatterSet<?> set;

    public TableHolder(OrderedScatterSet<?> set) {
        this.set = set;
    }

    public Links getState() {
        return new Links(set.nodes, set.tail, set.elements);
    }

    public static final class Links {
        public final long[] links;
        public final int first;
        public final Object[] values;

        Links(long[] links, int first, Object[] values) {
            this.links = links;
            this.first = first;
            this.values = values;
        }
    }
}
