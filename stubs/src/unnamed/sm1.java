// Stand-in: ContextCompat's checkSelfPermission (h) under a minified class.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class sm1 {
    private sm1() {}

    public static int h(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
