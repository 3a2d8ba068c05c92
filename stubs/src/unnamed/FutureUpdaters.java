// Stand-in: the field updaters of a future's atomic helper, over AbstractFutureState's and Waiter's fields.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Updaters for lock-free compare-and-set of a future's value, listeners and waiters and each
 * waiter's next and thread.
 */
public final class FutureUpdaters {
    public static final AtomicReferenceFieldUpdater<AbstractFutureState, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(AbstractFutureState.class, Object.class, "value");
    public static final AtomicReferenceFieldUpdater<AbstractFutureState, Listener> LISTENERS =
            AtomicReferenceFieldUpdater.newUpdater(AbstractFutureState.class, Listener.class, "listeners");
    public static final AtomicReferenceFieldUpdater<AbstractFutureState, Waiter> WAITERS =
            AtomicReferenceFieldUpdater.newUpdater(AbstractFutureState.class, Waiter.class, "waiters");
    public static final AtomicReferenceFieldUpdater<Waiter, Waiter> WAITER_NEXT =
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next");
    public static final AtomicReferenceFieldUpdater<Waiter, Thread> WAITER_THREAD =
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread");

    private FutureUpdaters() {}
}
