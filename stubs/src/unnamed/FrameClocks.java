// Stand-in: the runtime's CoroutineContext.monotonicFrameClock (the frame clock a context's coroutines wait for
// frames on), callable from Kotlin without opting in to the experimental API.
package unnamed;

public final class FrameClocks {
    private FrameClocks() {}

    public static androidx.compose.runtime.MonotonicFrameClock monotonicFrameClock(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
