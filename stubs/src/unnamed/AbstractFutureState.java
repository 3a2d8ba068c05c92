// Stand-in: the state of a concurrency library's AbstractFuture: its value, its listener stack and its waiter
// stack, the fields the future's atomic helpers swap and compare.
package unnamed;

public abstract class AbstractFutureState {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
