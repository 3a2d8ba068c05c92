package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Where a screen's buttons lead. Without an argument: kind 0 opens route, kind 1 goes back, kind 2 opens route in
 * place of the current screen (login to home, and back to login). With an argument (a request id): route plus it.
 */
public final class NavigationAction implements Function0, Function1 {
    public final byte kind;
    public final NavigationController navController;
    public final String route;

    public NavigationAction(NavigationController navController, String route, byte kind) {
        this.kind = kind;
        this.navController = navController;
        this.route = route;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                navController.navigate(route);
                break;
            case 1:
                navController.popBackStack();
                break;
            default:
                int current = navController.currentEntry().destination.info.id;
                navController.navigate(route, options -> {
                    ((NavOptionsSpec) options).popUpToId = current;
                    ((NavOptionsSpec) options).inclusive = true;
                    return Unit.INSTANCE;
                });
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object id) {
        navController.navigate(route + id);
        return Unit.INSTANCE;
    }
}
