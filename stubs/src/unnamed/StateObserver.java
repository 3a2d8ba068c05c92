// Stand-in: androidx.lifecycle's LifecycleEventObserver (events are LifecycleRegistry's ON_ constants).
package unnamed;

public interface StateObserver {
    void onStateChanged(LifecycleHost source, int event);
}
