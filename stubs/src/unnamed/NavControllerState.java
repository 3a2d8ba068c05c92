// Stand-in: the state inside navigation's NavController: the graph, the back stack, the lifecycle owner it follows
// and the observer it registers there.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NavControllerState {
    public DestinationGraph graph;
    public final List<BackStackEntry> backStack = new ArrayList<>();
    public LifecycleHost lifecycleOwner;
    /** The entries here have no lifecycles of their own: the observer has nothing to move. */
    public final StateObserver lifecycleObserver = (source, event) -> { };

    public Destination currentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).destination;
    }
}
