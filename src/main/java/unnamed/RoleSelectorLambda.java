/*
 * Stores two untyped arguments and replays a RoleSelector call with them. first must be a String
 * and second a Function1, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the register screen's parts; kind 4: RoleSelector(selectedRole, onRoleChange). */
public final class RoleSelectorLambda implements Function2 {
    private final byte kind;
    private final int changed;
    private final Object first;
    private final Object second;

    public RoleSelectorLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // invoke calls RoleSelector whatever kind holds. changedArg is not read.
        ComposeHelpers.RoleSelector((String) first, (Function1) second, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
