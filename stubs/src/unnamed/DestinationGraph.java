// Stand-in: navigation's NavGraph: the destinations a graph builder registered and the one it starts at.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DestinationGraph extends Destination {
    public static final int DEFAULT_START_ID = 0;

    public final List<Destination> nodes = new ArrayList<>();
    public int startDestinationId = DEFAULT_START_ID;

    public DestinationGraph() {
        super(null, null, null);
    }

    public Destination findNode(int id) {
        for (Destination node : nodes) {
            if (node.info.id == id) return node;
        }
        return null;
    }

    /** The destination whose route pattern matches a concrete route. */
    public Destination findRoute(String route) {
        for (Destination node : nodes) {
            if (node.match(route) != null) return node;
        }
        return null;
    }
}
