// Stand-in: a minified class holding the back button's content (f_2, the same as vw1.a_2).
package unnamed;

public final class sy2 {
    public static final ComposableBlock f_2 = BoundsCheck.backIconContent;

    private sy2() {}

    /** The runtime's monotonicFrameClock of a context (the frame clock its coroutines wait for frames on). */
    public static androidx.compose.runtime.MonotonicFrameClock t(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
