// Stand-in: navigation's NavDestination: a route (with {name} placeholders for its arguments), the content that
// shows it, and its place in the graph (info.id, parent).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Destination {
    public static final int DEFAULT_ID = 0;

    public final Info info;
    public final String route;
    public final List<NamedArgument> arguments;
    public final Object content;
    public DestinationGraph parent;

    public Destination(String route, List<NamedArgument> arguments, Object content) {
        this.info = new Info(route == null ? DEFAULT_ID : route.hashCode());
        this.route = route;
        this.arguments = arguments == null ? Collections.emptyList() : arguments;
        this.content = content;
    }

    /** The arguments a concrete route gives this destination's pattern, or null when it is not this one. */
    public Map<String, Object> match(String concrete) {
        String[] pattern = route.split("/");
        String[] parts = concrete.split("/");
        if (pattern.length != parts.length) return null;
        Map<String, Object> values = new java.util.HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                String name = pattern[i].substring(1, pattern[i].length() - 1);
                Object value = parts[i];
                for (NamedArgument argument : arguments) {
                    if (argument.name.equals(name)) value = argument.spec.type.parse(parts[i]);
                }
                if (value == null) return null;
                values.put(name, value);
            } else if (!pattern[i].equals(parts[i])) {
                return null;
            }
        }
        return values;
    }

    /** This destination and the graphs around it, innermost first (NavDestination.hierarchy). */
    public List<Destination> hierarchy() {
        List<Destination> chain = new ArrayList<>();
        for (Destination node = this; node != null; node = node.parent) chain.add(node);
        return chain;
    }

    public static final class Info {
        public final int id;

        Info(int id) {
            this.id = id;
        }
    }
}
