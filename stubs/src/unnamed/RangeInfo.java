// Stand-in: Compose ui's ScrollAxisRange: how far a container can scroll (maxValue, read when asked).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RangeInfo {
    public final Function0<Float> maxValue;

    public RangeInfo(Function0<Float> maxValue) {
        this.maxValue = maxValue;
    }
}
