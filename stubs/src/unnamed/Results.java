// Stand-in: kotlin.ResultKt.throwOnFailure for the app's Kotlin code (the stdlib's own one is internal there).
package unnamed;

public final class Results {
    private Results() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
