// Stand-in: the minified rememberComposableLambda (x; see ComposableBlock.remember) and the maps library's
// marker-icon factory once a map initialized it (m; see MapSurface).
package unnamed;

public final class sn {
    public static c43 m;

    private sn() {}

    public static ComposableBlock x(int key, Object block, Composer composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
