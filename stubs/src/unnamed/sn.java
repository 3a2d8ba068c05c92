// Stand-in: the minified rememberComposableLambda (x; see ComposableBlock.remember).
package unnamed;

public final class sn {
    private sn() {}

    public static ComposableBlock x(int key, Object block, Composer composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
