// Stand-in: OkHttp's task (okhttp3.internal.concurrent.Task): a named unit of work that OkHttp's own TaskRunner
// schedules; runOnce gives the nanoseconds until the next run, or -1 for none.
package unnamed;

public abstract class LogRecord extends okhttp3.internal.concurrent.Task {
    public final String name;

    protected LogRecord(String name, boolean cancelable) {
        super(name, cancelable);
        this.name = name;
    }
}
