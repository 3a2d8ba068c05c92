// Stand-in: a segment of kotlinx.coroutines' segment list (channels, semaphores): an id and a fixed number of
// slots; once every slot is cleaned the segment is removed, and it is unlinked as soon as it is not the tail.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Segment extends Link {
    public final long id;
    private final AtomicInteger cleaned = new AtomicInteger();

    protected Segment(long id, Segment prev) {
        super(prev);
        this.id = id;
    }

    public abstract int getNumberOfSlots();

    public boolean isRemoved() {
        return cleaned.get() == getNumberOfSlots() && !isTail();
    }

    /** One more slot is done with; the last one removes the segment. */
    public void onSlotCleaned() {
        if (cleaned.incrementAndGet() == getNumberOfSlots()) {
            remove();
        }
    }

    /** Unlinks this segment between its nearest neighbours that are not removed; the tail stays. */
    public void remove() {
        if (isTail()) {
            return;
        }
        Link left = prev;
        while (left instanceof Segment && ((Segment) left).isRemoved()) {
            left = left.prev;
        }
        Link right = (Link) next;
        while (right instanceof Segment && ((Segment) right).isRemoved()) {
            right = (Link) right.next;
        }
        right.prev = left;
        if (left != null) {
            left.next = right;
        }
    }
}
