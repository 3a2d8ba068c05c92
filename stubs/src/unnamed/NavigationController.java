// Stand-in: navigation's NavController: navigate to a route (with options), popBackStack; the entry on top is a
// state, so NavHost recomposes when it changes.
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class NavigationController {
    public final NavControllerState state = new NavControllerState();
    final MutableValue current = new MutableValue(null);

    public void setGraph(DestinationGraph graph) {
        state.graph = graph;
        state.backStack.clear();
        Destination start = graph.findNode(graph.startDestinationId);
        push(start, start.match(start.route));
    }

    public void navigate(String route) {
        navigate(route, null);
    }

    /** navigate(route) { options }: pops up to options.popUpToId first when set. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void navigate(String route, Function1 options) {
        Destination destination = state.graph.findRoute(route);
        if (destination == null) throw new IllegalArgumentException("Navigation destination " + route + " not found");
        if (options != null) {
            NavOptionsSpec spec = new NavOptionsSpec();
            options.invoke(spec);
            if (spec.popUpToId != -1) popUpTo(spec.popUpToId, spec.inclusive);
        }
        push(destination, destination.match(route));
    }

    /** Pops entries above the last one of destination id (and that one too when inclusive). */
    public void popUpTo(int id, boolean inclusive) {
        List<BackStackEntry> stack = state.backStack;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).destination.info.id == id) {
                stack.subList(inclusive ? i : i + 1, stack.size()).clear();
                break;
            }
        }
        current.setValue(stack.isEmpty() ? null : stack.get(stack.size() - 1));
    }

    public boolean popBackStack() {
        List<BackStackEntry> stack = state.backStack;
        if (stack.size() <= 1) return false;
        stack.remove(stack.size() - 1);
        current.setValue(stack.get(stack.size() - 1));
        return true;
    }

    public BackStackEntry currentEntry() {
        return (BackStackEntry) current.getValue();
    }

    private void push(Destination destination, Map<String, Object> arguments) {
        BackStackEntry entry = new BackStackEntry(destination, arguments);
        state.backStack.add(entry);
        current.setValue(entry);
    }
}
