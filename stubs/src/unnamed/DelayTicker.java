// Stand-in: a delay of a fixed length in ms; delay suspends for it through kotlinx.coroutines' delay.
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayTicker {
    public final long millis;

    public DelayTicker(long millis) {
        this.millis = millis;
    }

    /** The continuation is typed Object so that Kotlin callers pass it themselves. */
    @SuppressWarnings("unchecked")
    public Object delay(Object continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, (Continuation<? super kotlin.Unit>) continuation);
    }
}
