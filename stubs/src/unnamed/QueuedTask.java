// Stand-in: another name of OkHttp's task; one class with LogRecord.
package unnamed;

public abstract class QueuedTask extends LogRecord {
    protected QueuedTask(String name, boolean cancelable) {
        super(name, cancelable);
    }
}
