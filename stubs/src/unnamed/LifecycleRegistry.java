// Stand-in: androidx.lifecycle's Lifecycle, as a registry the host drives.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public static final int ON_CREATE = 0, ON_START = 1, ON_RESUME = 2, ON_PAUSE = 3, ON_STOP = 4, ON_DESTROY = 5;

    private final List<StateObserver> observers = new ArrayList<>();
    private final LifecycleHost owner;

    public LifecycleRegistry(LifecycleHost owner) {
        this.owner = owner;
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
