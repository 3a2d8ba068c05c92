// Stand-in: a minified class: Material's Button (e; see ComposeUtils.IconButton) and ContextCompat's
// checkSelfPermission (h).
package unnamed;

import android.content.Context;
import android.os.Process;
import kotlin.jvm.functions.Function0;

public final class sm1 {
    private sm1() {}

    public static void e(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        ComposeUtils.IconButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static int h(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
