// Stand-in: a minified class: the back arrow content (a_2; see BoundsCheck) and
// rememberLauncherForActivityResult (M; see ComposeCore).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class vw1 {
    public static final ComposableBlock a_2 = BoundsCheck.backIconContent;

    private vw1() {}

    public static Launcher M(Object contract, Function1<Object, ?> onResult, Composer composer, int changed) {
        return ComposeCore.rememberLauncher(contract, onResult, composer, changed);
    }
}
