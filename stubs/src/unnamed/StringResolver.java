// Stand-in: androidx.lifecycle's Lifecycle (as a registry the host drives) under a minified name whose class also
// took in RecomposeScopeImplKt.updateChangedFlags (also J).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import java.util.List;

public class StringResolver {
    public static final int ON_CREATE = 0, ON_START = 1, ON_RESUME = 2, ON_PAUSE = 3, ON_STOP = 4, ON_DESTROY = 5;

    private final List<StateObserver> observers = new ArrayList<>();
    private final LifecycleHost owner;

    public StringResolver(LifecycleHost owner) {
        this.owner = owner;
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int J(int flags) {
        return updateChangedFlags(flags);
    }

    public void addObserver(StateObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeObserver(StateObserver observer) {
        observers.remove(observer);
    }

    /** Tells every observer of an event (one of the ON_ constants). */
    public void handleEvent(int event) {
        for (StateObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
