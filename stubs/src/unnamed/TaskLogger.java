// Stand-in: the holder of OkHttp's task logger, a java.util.logging Logger: the task log lines go there (logger).
package unnamed;

import java.util.logging.Logger;

public final class TaskLogger {
    public static final TaskLogger INSTANCE = new TaskLogger();
    public static final Logger logger = Logger.getLogger(TaskLogger.class.getName());

    private TaskLogger() {}
}
