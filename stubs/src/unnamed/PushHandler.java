// Stand-in: OkHttp's HTTP/2 push observer (PushObserver); the discard task only requires that one is set.
package unnamed;

public interface PushHandler {
}
