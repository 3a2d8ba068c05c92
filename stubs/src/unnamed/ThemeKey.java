// Stand-in: another name of a composition local handle (see ProvidableLocal); the theme's typography local is one.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ThemeKey extends ProvidableLocal {
    public ThemeKey(Function0<?> defaultValue) {
        super(defaultValue);
    }
}
