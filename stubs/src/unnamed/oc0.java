// Stand-in: the minified holder of kotlin.coroutines.EmptyCoroutineContext.
package unnamed;

public final class oc0 {
    public static final kotlin.coroutines.CoroutineContext e = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private oc0() {}
}
