// Stand-in: Material's Typography: the styles by their Material names, by the minified field names the
// decompiled code reads (g titleLarge, h titleMedium, j bodyLarge, k bodyMedium, l bodySmall, m labelLarge,
// n labelMedium) and by the names the Java screens use.
package unnamed;

public final class AppTheme {
    public final fl2 titleLarge = new fl2(22, true);
    public final fl2 titleMedium = new fl2(16, true);
    public final fl2 bodyLarge = new fl2(16, false);
    public final fl2 bodyMedium = new fl2(14, false);
    public final fl2 bodySmall = new fl2(12, false);
    public final fl2 labelLarge = new fl2(14, true);
    public final fl2 labelMedium = new fl2(12, true);

    public final fl2 g = titleLarge;
    public final fl2 h = titleMedium;
    public final fl2 j = bodyLarge;
    public final fl2 k = bodyMedium;
    public final fl2 l = bodySmall;
    public final fl2 m = labelLarge;
    public final fl2 n = labelMedium;

    public final fl2 titleStyle = titleLarge;
    public final fl2 bodyStyle = bodyLarge;
    public final fl2 labelStyle = labelLarge;
    public final fl2 smallStyle = bodySmall;
}
