// Stand-in: Material's Typography: the styles by their Material names and by the names the Java screens use.
package unnamed;

public final class AppTheme {
    public final TextStyle titleLarge = new TextStyle(22, true);
    public final TextStyle titleMedium = new TextStyle(16, true);
    public final TextStyle bodyLarge = new TextStyle(16, false);
    public final TextStyle bodyMedium = new TextStyle(14, false);
    public final TextStyle bodySmall = new TextStyle(12, false);
    public final TextStyle labelLarge = new TextStyle(14, true);
    public final TextStyle labelMedium = new TextStyle(12, true);

    public final TextStyle titleStyle = titleLarge;
    public final TextStyle bodyStyle = bodyLarge;
    public final TextStyle labelStyle = labelLarge;
    public final TextStyle smallStyle = bodySmall;
}
