// Stand-in: a minified class that merges helpers; renderScreen is the paywall screen (see PaywallScreen) under the
// name its restart block (DispatchCallback kind 0) calls.
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {}

    public static void renderScreen(AuthViewModel viewModel, Action onBack, Composer composer, int changed) {
        PaywallScreen.PaywallScreen(viewModel, onBack, composer, changed);
    }
}
