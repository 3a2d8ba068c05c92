// Stand-in: androidx.core's insets animation dispatch (ViewCompat.setWindowInsetsAnimationCallback and the
// start dispatch): the callbacks set on views, and the walk that tells them an animation starts.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.WeakHashMap;

public final class InsetsDispatcher {
    private static final WeakHashMap<View, InsetsCallback> callbacks = new WeakHashMap<>();

    private InsetsDispatcher() {}

    public static void setCallback(View view, InsetsCallback callback) {
        if (callback == null) callbacks.remove(view); else callbacks.put(view, callback);
    }

    /** Tells the view's callback, then its children's, unless the callback stops the dispatch there. */
    public static void dispatchStart(View view, InsetsAnimation animation, MarkerColor bounds) {
        InsetsCallback callback = callbacks.get(view);
        if (callback != null) {
            callback.applyInsetsToBounds(bounds);
            if (callback.dispatchMode == InsetsCallback.DISPATCH_MODE_STOP) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dispatchStart(group.getChildAt(i), animation, bounds);
        }
    }
}
