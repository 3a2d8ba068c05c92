// Stand-in: the minified holder of Kotlin's EmptySet (EMPTY).
package unnamed;

import java.util.Set;

public final class Sentinel2 {
    public static final Set<?> EMPTY = kotlin.collections.SetsKt.emptySet();

    private Sentinel2() {}
}
