/*
 * Keeps the label, selection, modifier, click callback and changed flags of one RoleOption call.
 * invoke replays that call with the given composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** RoleOption's restart block: composes it again with the same arguments. */
public final class RoleOptionLambda implements Function2 {
    private final String label;
    private final boolean selected;
    private final UiModifier modifier;
    private final Function0 onClick;
    private final int changed;

    public RoleOptionLambda(String label, boolean selected, UiModifier modifier, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is ORed into the saved flags before updateChangedFlags. The changedArg the runtime
        // passes in is not read.
        ComposeHelpers.RoleOption(label, selected, modifier, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
