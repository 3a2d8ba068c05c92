// Stand-in: the suspend block of a Compose text input session (scope, continuation) as a function type.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SessionBlock extends Function2<Object, Object, Object> {
}
