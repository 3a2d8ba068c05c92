// Stand-in: Material's LocalTypography: the local the screens read their text styles from.
package unnamed;

public final class ThemeHolder {
    public static final ThemeKey LocalTheme = new ThemeKey(AppTheme::new);

    private ThemeHolder() {}
}
