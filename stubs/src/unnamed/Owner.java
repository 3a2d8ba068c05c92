// Stand-in: another name of the composition local map handed to nodes (see CompositionLocalMap).
package unnamed;

public final class Owner extends CompositionLocalMap {
    Owner(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
