// Stand-in: Kotlin's throw helpers under the names the app's code uses.
package unnamed;

public final class Errors {
    private Errors() {}

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        f.u(message);
    }

    public static void noWhenBranchMatched() {
        f.e();
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void throwNoSuchElement(String message) {
        noSuchElement(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
