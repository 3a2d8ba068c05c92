// Stand-in: kotlin.jvm.internal.Intrinsics.areEqual under the names the app's code uses.
package unnamed;

public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static boolean same(Object a, Object b) {
        return areEqual(a, b);
    }
}
