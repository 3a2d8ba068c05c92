// Stand-in: the minified listOfNotNull(vararg) of the Kotlin stdlib.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ListHelper {
    private ListHelper() {}

    public static <T> List<T> S(T[] values) {
        return ArraysKt.filterNotNull(values);
    }
}
