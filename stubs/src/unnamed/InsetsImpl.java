// Stand-in: androidx.core's WindowInsetsCompat.Impl: the platform insets and the root data; refresh works out
// which part of the system bars lies over the root view (the visible insets).
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsImpl {
    public final WindowInsets platform;
    public InsetsCompat rootInsets;
    public View rootView;
    public final Rect rootViewBounds = new Rect();
    public EdgeInsets visibleInsets = EdgeInsets.NONE;

    InsetsImpl(WindowInsets platform) {
        this.platform = platform;
    }

    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return new InsetsSnapshot(platform.inset(left, top, right, bottom));
    }

    public void setRootWindowInsets(InsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void copyRootViewBounds(View rootView) {
        rootViewBounds.set(0, 0, rootView.getWidth(), rootView.getHeight());
    }

    public void attachRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Unlike androidx, which reads visible insets from the root view's attach info, this clamps
     * system bar insets to the root bounds.
     */
    public void refresh() {
        android.graphics.Insets bars = platform.getInsets(WindowInsets.Type.systemBars());
        int width = rootViewBounds.width();
        int height = rootViewBounds.height();
        visibleInsets = EdgeInsets.of(Math.min(bars.left, width), Math.min(bars.top, height),
                Math.min(bars.right, width), Math.min(bars.bottom, height));
    }
}
