// Stand-in: OkHttp's internal I/O helpers (okhttp3.internal.Util), handing on to the real ones.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IoUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private IoUtils() {}

    /** Reads source to its end within timeoutMillis; false when that fails or takes too long. */
    public static boolean discard(okio.Source source, int timeoutMillis) {
        return okhttp3.internal.Util.discard(source, timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
