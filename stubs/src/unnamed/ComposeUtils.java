// Stand-in: Material's Button (IconButton at its call sites): a Button view labelled with the text its
// content emits; and Modifier.clip (kept as data).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** Button(onClick, modifier, enabled, ..., content); defaults bit 2: enabled. */
    public static void IconButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Widgets.button(composer, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled,
                content, ScopeHolder.ROW);
    }

    public static UiModifier clip(Modifier modifier, Shapes shape) {
        return Modifier.data(modifier, "clip", shape);
    }

    /** kotlinx.coroutines' updateThreadContext: enters the context's thread elements; the result restores them. */
    public static Object enterContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** kotlinx.coroutines' restoreThreadContext. */
    public static void exitContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
