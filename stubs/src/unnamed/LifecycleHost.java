// Stand-in: androidx.lifecycle's LifecycleOwner.
package unnamed;

public interface LifecycleHost {
    LifecycleRegistry getLifecycle();
}
