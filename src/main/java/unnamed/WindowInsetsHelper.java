/*
 * Returns the root window insets of a view as a compat object with the root view's data copied in,
 * or null when the view has no root window insets. The steps run in order: the compat object is
 * set as its own root insets, then the root view's bounds are copied and the root view attached,
 * and only then is refresh() called.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static InsetsCompat getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsCompat compat = InsetsCompat.toCompat(rootWindowInsets, null);
        InsetsImpl impl = compat.impl;
        impl.setRootWindowInsets(compat);
        View rootView = view.getRootView();
        impl.copyRootViewBounds(rootView);
        impl.attachRootView(rootView);
        impl.refresh();
        return compat;
    }
}
