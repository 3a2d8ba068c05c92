// Stand-in: Material's LocalTypography: the local the screens read their text styles from.
package unnamed;

public final class ThemeHolder {
    public static final ProvidableLocal LocalTheme = new ProvidableLocal(AppTheme::new);

    private ThemeHolder() {}
}
