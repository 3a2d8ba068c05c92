// Stand-in: Kotlin's throw helpers that build and throw the runtime's exceptions.
package unnamed;

/**
 * Static helpers that each throw one runtime exception; throwNoSuchElement goes through
 * noSuchElement.
 */
public final class Errors {
    private Errors() {}

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void kotlinNothingValue() {
        throw new kotlin.KotlinNothingValueException();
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
