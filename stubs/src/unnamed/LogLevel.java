// Stand-in: OkHttp's task queue (okhttp3.internal.concurrent.TaskQueue) as its task log names it.
package unnamed;

public final class LogLevel {
    public final String name;

    public LogLevel(String name) {
        this.name = name;
    }
}
