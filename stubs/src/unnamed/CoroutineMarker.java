// Stand-in: another spelling of kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
package unnamed;

public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = f10.COROUTINE_SUSPENDED;

    private CoroutineMarker() {}
}
