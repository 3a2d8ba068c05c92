// Stand-in: kotlinx.coroutines' CLOSED segment marker; it is ComposeHelpers.closedSentinel.
package unnamed;

public final class ClosedSegment {
    public static final Object CLOSED = ComposeHelpers.closedSentinel;

    private ClosedSegment() {}
}
