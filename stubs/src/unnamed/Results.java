// Stand-in: kotlin.ResultKt.throwOnFailure under the name the app's code uses.
package unnamed;

public final class Results {
    private Results() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
