// Stand-in: Compose's CompositionLocalMap as the screens hand it to a node (also Owner): the real map.
package unnamed;

public class CompositionLocalMap {
    public final androidx.compose.runtime.CompositionLocalMap map;

    CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && ((CompositionLocalMap) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
