// Stand-in: Compose's ScopeUpdateScope as the screens use it: the block stored in updateBlock is what
// the real restart scope reruns, with the real composer wrapped back into ours.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RestartScope {
    @SuppressWarnings("rawtypes")
    public Function2 updateBlock;

    @SuppressWarnings("unchecked")
    RestartScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            updateBlock.invoke(Composer.of(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
