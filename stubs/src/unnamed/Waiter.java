// Stand-in: a thread blocked in a future's get(): a node of the future's waiter stack. TOMBSTONE marks a stack
// that takes no more waiters.
package unnamed;

public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter(null);

    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(Thread thread) {
        this.thread = thread;
    }
}
