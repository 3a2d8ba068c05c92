package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of each route NavigationCallback kind 5 registers, as (scope, back stack entry, composer, changed):
 * kind picks the screen. A route whose screen is not written yet shows its name.
 */
public final class ScreenContent implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public final AuthViewModel viewModel;
    public final NavigationController navController;

    public ScreenContent(AuthViewModel viewModel, NavigationController navController, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        BackStackEntry entry = (BackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            default:
                TextView.Text(entry.destination.route, null, TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131066);
                break;
        }
        return Unit.INSTANCE;
    }
}
