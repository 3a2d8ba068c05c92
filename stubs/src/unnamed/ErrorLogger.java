// Stand-in: where the maps library's callers hand a failed remote call (handle): it is logged.
package unnamed;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {}

    public static void handle(Throwable error) {
        Log.e("Maps", "remote map call failed", error);
    }
}
