// Stand-in: more of Kotlin's throw helpers, under another name; they hand on to Errors.
package unnamed;

public final class Failures {
    private Failures() {}

    public static void illegalArgument(String message) {
        Errors.illegalArgument(message);
    }

    public static void illegalState(String message) {
        Errors.illegalState(message);
    }

    public static void fail(String message) {
        Errors.illegalState(message);
    }
}
