// Stand-in: Material's Text. Of its parameters the view shows text, modifier, color, maxLines (the
// default mask's bit 13) and style (bit 16).
package unnamed;

public final class TextView {
    private TextView() {}

    public static void Text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        Widgets.text(composer, text, (defaults & 2) != 0 ? null : modifier, color,
                (defaults & (1 << 16)) != 0 ? null : style, (defaults & (1 << 13)) != 0 ? Integer.MAX_VALUE : maxLines);
    }
}
