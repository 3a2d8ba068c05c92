// Stand-in: the minified Kotlin helpers that build and throw the runtime's exceptions.
package unnamed;

public final class f {
    private f() {}

    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    public static void e() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void p() {
        throw new kotlin.KotlinNothingValueException();
    }
}
