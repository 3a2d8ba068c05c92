/*
 * Maps each navigation route to its composable screen: invoke casts the back stack entry and
 * composer, then the kind fixed at construction picks which screen to call with the shared view
 * model. Navigation callbacks and per-screen state objects are kept in composer slots through
 * remember-style reads, so each case must read its slots in the same order on every composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of each route NavigationCallback kind 5 registers, as (scope, back stack entry, composer, changed):
 * kind picks the screen. A route whose screen is not written yet shows its name.
 */
public final class ScreenContent implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Fixed per instance, so every invocation of one object shows the same screen.
     */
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
        // Each navigation(...) call takes the next remembered slot, so within a case the number
        // and order of calls must stay the same between compositions; reordering them would hand
        // one route's action to a different argument.
        switch (kind) {
            case 0:
                ProfileScreen.ProfileScreen(viewModel, navigation(composer, null, 1), composer, 0);
                break;
            case 1:
                HistoryScreen.HistoryScreen(viewModel, navigation(composer, "request/", 0), navigation(composer, null, 1),
                        composer, 0);
                break;
            case 2:
                PaywallScreen.PaywallScreen(viewModel, navigation(composer, null, 1), composer, 0);
                break;
            case 5:
                LoginScreen.LoginScreen(viewModel, navigation(composer, "home", 2),
                        navigation(composer, "register", 0), navigation(composer, "forgot_password", 0), composer, 0);
                break;
            case 7: {
                // The route argument is unboxed to long, so a missing id throws a
                // NullPointerException here.
                long id = (Long) entry.arguments.get("id");
                // The request state is built only while its slot is empty, on the first
                // composition; later passes reuse that instance, and it is read before the offer
                // slot so the two are never swapped.
                Object request = composer.rememberedValue();
                if (request == EmptyValue.INSTANCE) {
                    request = new RequestState(id);
                    composer.updateRememberedValue(request);
                }
                Object navigate = composer.rememberedValue();
                if (navigate == EmptyValue.INSTANCE) {
                    navigate = new OfferState(navController);
                    composer.updateRememberedValue(navigate);
                }
                RequestDetailScreen.RequestDetailScreen(viewModel, (RequestState) request, (OfferState) navigate, composer, 384);
                break;
            }
            case 9:
                ForgotPasswordScreen.ForgotPasswordScreen(viewModel, navigation(composer, null, 1), composer, 0);
                break;
            case 3:
                ChatHelpers.ProsMapScreen(viewModel, navigation(composer, null, 1), composer, 0);
                break;
            case 4:
                // Kind 4 opens the form with no id, kind 6 with the route's id argument.
                ComposeHelpers.RequestForm(viewModel, navigation(composer, null, 1), navigation(composer, null, 1), null,
                        composer, 0, 8);
                break;
            case 6:
                ComposeHelpers.RequestForm(viewModel, navigation(composer, null, 1), navigation(composer, null, 1),
                        (Long) entry.arguments.get("id"), composer, 0, 0);
                break;
            case 8:
                ChatHelpers.ChatScreen(viewModel, (Long) entry.arguments.get("id"), navigation(composer, null, 1), composer, 0);
                break;
            case 10:
                ComposeHelpers.RegisterForm(viewModel, navigation(composer, "home", 2), navigation(composer, null, 1), composer, 0);
                break;
            case 11:
                HomeScreen.HomeScreen(viewModel, navigation(composer, "request/", 0),
                        navigation(composer, "", 0), composer, 0);
                break;
            default:
                // Any kind not listed above falls back to printing the route string of the entry's
                // destination.
                TextView.Text(entry.destination.route, null, TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131066);
                break;
        }
        return Unit.INSTANCE;
    }

    /** A remembered way to a route (see NavigationAction for the kinds). */
    private NavigationAction navigation(Composer composer, String route, int kind) {
        // EmptyValue.INSTANCE marks a slot that has never been written; only then is a
        // NavigationAction created and stored, so the same action object comes back on each
        // recomposition.
        Object action = composer.rememberedValue();
        if (action == EmptyValue.INSTANCE) {
            action = new NavigationAction(navController, route, (byte) kind);
            composer.updateRememberedValue(action);
        }
        return (NavigationAction) action;
    }
}
