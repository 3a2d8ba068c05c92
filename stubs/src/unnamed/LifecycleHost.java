// Stand-in: androidx.lifecycle's LifecycleOwner (also u51).
package unnamed;

public interface LifecycleHost {
    StringResolver getLifecycle();
}
