// Stand-in: the minified composite key hash update (u; see RuntimeSupport).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class rt {
    private rt() {}

    @SuppressWarnings("rawtypes")
    public static void u(int hash, Composer composer, int value, Function2 setter) {
        RuntimeSupport.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
