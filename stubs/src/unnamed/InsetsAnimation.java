// Stand-in: androidx.core's WindowInsetsAnimationCompat: which insets types animate, for how long, and how far along.
package unnamed;

public final class InsetsAnimation {
    public final int typeMask;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimation(int typeMask, long durationMillis) {
        this.typeMask = typeMask;
        this.durationMillis = durationMillis;
    }
}
