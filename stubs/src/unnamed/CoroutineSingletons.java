// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under the name the app's code uses; one marker with f10.
package unnamed;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = f10.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {}
}
