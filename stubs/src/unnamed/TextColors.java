// Stand-in: the app theme's colour constants, as Compose packs an sRGB colour into a long (ARGB in the
// high 32 bits); argb() unpacks one for a view.
package unnamed;

public final class TextColors {
    public static final long primary = pack(0xFF1B1B1F);
    public static final long secondary = pack(0xFF5F5E66);
    public static final long muted = secondary;
    public static final long body = pack(0xFF2B2B31);
    public static final long accent = pack(0xFFE8590C);
    public static final long success = pack(0xFF2F9E44);
    public static final long error = pack(0xFFC92A2A);
    public static final long surface = pack(0xFFFFFFFF);
    public static final long surfaceSelected = pack(0xFFFFF4E6);
    public static final long border = pack(0xFFCED4DA);

    private TextColors() {}

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** The ARGB int of a packed colour; 0 (unspecified) gives the fallback. */
    public static int argb(long color, int fallback) {
        return (color >>> 32) == 0 ? fallback : (int) (color >>> 32);
    }
}
