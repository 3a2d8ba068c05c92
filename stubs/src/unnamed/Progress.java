// Stand-in: Material's CircularProgressIndicator: a ProgressBar.
package unnamed;

public final class Progress {
    private Progress() {}

    public static void CircularIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        Widgets.begin(composer, 1004, Widgets.PROGRESS);
        // Drops color, stroke and track, which Material draws with.
        Widgets.set(composer, "modifier", modifier == null ? EmptyModifier.INSTANCE : modifier);
        Widgets.end(composer);
    }
}
