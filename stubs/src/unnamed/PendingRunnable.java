// Stand-in: the Runnable a HandlerContext posts to resume a delayed coroutine (what NavigationCallback kind 1 removes).
package unnamed;

public abstract class PendingRunnable implements Runnable {
}
