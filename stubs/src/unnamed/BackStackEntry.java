// Stand-in: navigation's NavBackStackEntry: a destination on the back stack with its arguments.
package unnamed;

import java.util.Map;

public final class BackStackEntry {
    private static int nextId;

    public final int id = ++nextId;
    public final Destination destination;
    public final Map<String, Object> arguments;

    BackStackEntry(Destination destination, Map<String, Object> arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
