// Stand-in: Compose's Updater.set under another name (see Updaters).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {}

    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Function2 setter, Object value) {
        Updaters.set(composer, setter, value);
    }
}
