// Stand-in: Kotlin's coerceIn for ints under the name the app's code uses.
package unnamed;

public final class MathUtils {
    private MathUtils() {}

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
