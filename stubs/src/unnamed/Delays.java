// Stand-in: kotlinx.coroutines' delay(ms) with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public final class Delays {
    private Delays() {}

    /** The continuation is typed Object so that Kotlin callers pass it themselves. */
    @SuppressWarnings("unchecked")
    public static Object delay(long millis, Object continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, (Continuation<? super kotlin.Unit>) continuation);
    }
}
