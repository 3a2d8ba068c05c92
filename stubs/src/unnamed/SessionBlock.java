// Stand-in: the suspend block of a Compose text input session (scope, continuation) as a function type.
package unnamed;

public interface SessionBlock extends xm0 {
}
