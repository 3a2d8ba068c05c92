// Stand-in: the minified holder of kotlinx.coroutines' CLOSED segment marker; it is ComposeHelpers.closedSentinel.
package unnamed;

public final class qv0 {
    public static final Object d = ComposeHelpers.closedSentinel;

    private qv0() {}
}
