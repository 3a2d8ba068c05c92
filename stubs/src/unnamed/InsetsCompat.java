// Stand-in: androidx.core's WindowInsetsCompat: window insets over the platform's WindowInsets, with the
// root data (root insets, root view and its bounds) its implementation keeps. Made as InsetsSnapshot.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCompat {
    public final InsetsImpl impl;

    InsetsCompat(WindowInsets platform) {
        this.impl = new InsetsImpl(platform);
    }

    /** Wraps platform insets; with a view attached to a window, its root data are copied in at once. */
    public static InsetsSnapshot toCompat(WindowInsets insets, View view) {
        InsetsSnapshot compat = new InsetsSnapshot(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.setRootWindowInsets(WindowInsetsHelper.getRootInsets(view));
            compat.impl.copyRootViewBounds(view.getRootView());
        }
        return compat;
    }

    public WindowInsets toWindowInsets() {
        return impl.platform;
    }
}
