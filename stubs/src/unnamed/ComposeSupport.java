// Stand-in: the composite key hash update under another name (see RuntimeSupport), and string concatenation.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeSupport {
    private ComposeSupport() {}

    @SuppressWarnings("rawtypes")
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        RuntimeSupport.updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
