// Stand-in: a minified holder of a java.util.logging Logger: library code logs its debug lines there (logger); c is
// Compose's throw-illegal-state helper, which fails a misuse.
package unnamed;

import java.util.logging.Logger;

public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static final Logger logger = Logger.getLogger(Logger2.class.getName());

    private Logger2() {}

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
