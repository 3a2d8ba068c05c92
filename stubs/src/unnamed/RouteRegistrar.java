// Stand-in: navigation-compose's NavGraphBuilder.composable(route, arguments, ..., content); mask bit 1 means the
// arguments were left out.
package unnamed;

import java.util.List;

public final class RouteRegistrar {
    private RouteRegistrar() {}

    @SuppressWarnings("unchecked")
    public static void addDestination(GraphBuilder builder, String route, List arguments, Object content, int mask) {
        builder.add(new Destination(route, (mask & 2) != 0 ? null : arguments, content));
    }
}
