// Stand-in: the minified holder of LocalLifecycleOwner (a): the host provides its LifecycleHost.
package unnamed;

public final class g71 {
    public static final ProvidableLocal a = new ProvidableLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private g71() {}
}
