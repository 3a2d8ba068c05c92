// Stand-in: Compose's ProvidableCompositionLocal as the screens hold it (also ProvidableLocal): a handle on a real
// composition local, read with composer.consume and provided with provides(value).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

public class ProvidableLocal {
    @SuppressWarnings("rawtypes")
    public final ProvidableCompositionLocal local;

    /** A static local whose value, when none is provided, comes from defaultValue. */
    public ProvidableLocal(Function0<?> defaultValue) {
        local = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    @SuppressWarnings("unchecked")
    public final ProvidedValue<?> provides(Object value) {
        return local.provides(value);
    }
}
