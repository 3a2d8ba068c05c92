// Stand-in: androidx.lifecycle's LifecycleOwner.
package unnamed;

public interface LifecycleHost {
    StringResolver getLifecycle();
}
