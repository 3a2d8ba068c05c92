// Stand-in: the body of Compose's inline Updater.set for the composite key hash: remember the hash and apply it
// to the node.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RuntimeSupport {
    private RuntimeSupport() {}

    @SuppressWarnings("rawtypes")
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Compose's internal IllegalStateException factory (the caller throws it). */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
