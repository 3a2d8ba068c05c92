// Stand-in: lifecycle-runtime-compose's LocalLifecycleOwner: the host provides its LifecycleHost.
package unnamed;

public final class LocalLifecycleOwnerKt {
    public static final ProvidableLocal LocalLifecycleOwner = new ProvidableLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private LocalLifecycleOwnerKt() {}
}
