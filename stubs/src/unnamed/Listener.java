// Stand-in: a listener of a future (a task and the executor it runs on): a node of the future's listener stack.
// TOMBSTONE marks a stack that takes no more listeners.
package unnamed;

import java.util.concurrent.Executor;

public final class Listener {
    public static final Listener TOMBSTONE = new Listener(null, null);

    public final Runnable task;
    public final Executor executor;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
