// Stand-in: the node of kotlinx.coroutines' concurrent linked list (ConcurrentLinkedListNode): next holds the
// following node, or the CLOSED marker once the list is closed (NEXT_OFFSET is its offset for Unsafe); prev the
// node before.
package unnamed;

public abstract class Link {
    public static final long NEXT_OFFSET;

    static {
        try {
            NEXT_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(Link.class.getDeclaredField("next"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object next;
    public volatile Link prev;

    protected Link(Link prev) {
        this.prev = prev;
    }

    /** The last node: nothing follows, or the list is closed after it. */
    public final boolean isTail() {
        return !(next instanceof Link);
    }
}
