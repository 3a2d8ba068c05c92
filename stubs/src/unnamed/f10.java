// Stand-in: the minified holder of kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
package unnamed;

public final class f10 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private f10() {}
}
