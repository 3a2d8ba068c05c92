// Stand-in: navigation-compose's NavHost: builds the graph once, then composes the top entry's content
// (scope, entry) in a group of its own, so an entry's remembered state ends when it leaves.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavHost {
    private NavHost() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void NavHost(NavigationController controller, String startRoute, Function1 builder, Composer composer) {
        composer.startReplaceGroup(-1563212010);
        if (controller.state.graph == null) {
            GraphBuilder graph = new GraphBuilder(startRoute);
            builder.invoke(graph);
            controller.setGraph(graph.graph);
        }
        BackStackEntry entry = controller.currentEntry();
        if (entry != null) {
            composer.startMovableGroup(-1563212011, entry.id);
            ((Function4) entry.destination.content).invoke(ScopeHolder.BOX, entry, composer, 0);
            composer.runtime.endMovableGroup();
            composer.sync();
        }
        composer.end(false);
    }
}
