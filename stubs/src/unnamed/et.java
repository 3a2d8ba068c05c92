// Stand-in: minified names of kotlin.collections.CollectionsKt functions.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class et {
    private et() {}

    /** lastOrNull */
    public static Object c0(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** joinToString with its defaults ("mask" marks which arguments take their default) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String a0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
