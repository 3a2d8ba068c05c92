// Stand-in: a concurrency library's AbstractFuture, over its state; one thing with AbstractFutureState.
package unnamed;

public abstract class FutureBase extends AbstractFutureState {
}
