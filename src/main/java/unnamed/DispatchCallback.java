/*
 * A two-argument Compose callback that renders one of two screens, using the stored view model and
 * callback. When invoked, it takes the composer from the first argument, picks the screen by kind
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchCallback implements Function2 {
    /**
     * Set only through the constructor, so each instance always renders the same screen.
     */
    public final byte kind;
    public final AuthViewModel owner;
    public final Function0 callback;

    /**
     * The int parameter is ignored. Kind 0 renders PaywallScreen, and any other kind renders
     * ProsMapScreen.
     */
    public DispatchCallback(AuthViewModel owner, Function0 callback, int unused, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changed) {
        Unit unit = Unit.INSTANCE;
        AuthViewModel authViewModel = this.owner;
        Function0 action = this.callback;
        ComposeContext composer = (ComposeContext) composerArgument;
        // The changed argument is only checked for null; its value is never passed on.
        changed.getClass();
        switch (this.kind) {
            case 0:
                // Both screens get the fixed updateChangedFlags(1), not flags derived from the
                // incoming changed value.
                PaywallScreen.PaywallScreen(authViewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ChatHelpers.ProsMapScreen(authViewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
