package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Where the request screen leads: a route (its chat, its edit form, the paywall an offer without subscription meets),
 * or back for null.
 */
public final class OfferState implements Function1 {
    public final NavigationController navController;

    public OfferState(NavigationController navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke(Object route) {
        if (route == null) {
            navController.popBackStack();
        } else {
            navController.navigate((String) route);
        }
        return Unit.INSTANCE;
    }
}
