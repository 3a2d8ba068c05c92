/*
 * Stored as the registration form's restart block. When state read by the form changes, invoke
 * calls ComposeHelpers.RegisterForm again with the repository and callbacks captured at its last
 * composition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** RegisterForm's restart block (kind 1): composes it again with the same arguments. */
public final class RegisterFormRestart implements Function2 {
    private final ProfileRepository repository;
    private final Function0 onRegistered;
    private final Function0 onBack;
    private final int changed;
    private final byte kind;

    public RegisterFormRestart(ProfileRepository repository, Function0 onRegistered, Function0 onBack, int changed, byte kind) {
        this.repository = repository;
        this.onRegistered = onRegistered;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed value gets bit 1 set and goes through updateChangedFlags. Neither
        // changedArg nor kind is read here.
        ComposeHelpers.RegisterForm(repository, onRegistered, onBack, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
