// Stand-in: the minified Kotlin helper that fails a require(...) check.
package unnamed;

public final class ExceptionHelper {
    private ExceptionHelper() {}

    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }
}
