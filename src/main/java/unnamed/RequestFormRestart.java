/*
 * Holds the repository, both callbacks, the optional request id and the saved changed and default
 * flags from one RequestForm call. On invoke it calls ComposeHelpers.RequestForm again with the
 * runtime's composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** RequestForm's restart block: composes it again with the same arguments and defaults. */
public final class RequestFormRestart implements Function2 {
    private final ProfileRepository repository;
    private final Function0 onDone;
    private final Function0 onBack;
    private final Long requestId;
    private final int changed;
    private final int defaults;

    public RequestFormRestart(ProfileRepository repository, Function0 onDone, Function0 onBack, Long requestId, int changed,
            int defaults) {
        this.repository = repository;
        this.onDone = onDone;
        this.onBack = onBack;
        this.requestId = requestId;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved changed flags, with bit 0 set, pass through updateChangedFlags. defaults is
        // passed unchanged, so parameters that took defaults in the first call take them again.
        ComposeHelpers.RequestForm(repository, onDone, onBack, requestId, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
