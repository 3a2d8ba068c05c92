package unnamed;

import com.belrotro.homecrafter.data.model.Category;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of navigation and of the app's lists. Kind 2: the next step from a graph to its start
 * destination (null past a plain destination). Kind 7: a category chip's key, its id.
 */
public final class NavigationLambda implements Function1 {
    private final byte kind;

    public NavigationLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 2) {
            return item instanceof DestinationGraph
                    ? ((DestinationGraph) item).findNode(((DestinationGraph) item).startDestinationId) : null;
        }
        return ((Category) item).getId();
    }
}
