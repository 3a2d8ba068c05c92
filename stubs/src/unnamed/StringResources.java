// Stand-in: compose-ui's stringResource (also N, O with format arguments, oq2): the activity's resources.
package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    public static String N(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String O(int id, Object[] formatArgs, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(id, formatArgs);
    }
}
