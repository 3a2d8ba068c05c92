// Stand-in: the minified CircularProgressIndicator (a; see Progress).
package unnamed;

public final class ow1 {
    private ow1() {}

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        Progress.CircularIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
