// Stand-in: another spelling of kotlin.Unit.INSTANCE.
package unnamed;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {}
}
