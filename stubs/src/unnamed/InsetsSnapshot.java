// Stand-in: androidx.core's WindowInsetsCompat as the insets callbacks see it; one class with InsetsCompat
// (every instance is made as this), plus its insetInsets helper.
package unnamed;

import android.view.WindowInsets;

public final class InsetsSnapshot extends InsetsCompat {
    InsetsSnapshot(WindowInsets platform) {
        super(platform);
    }

    /** The insets less the given distances on each edge, never below zero. */
    public static EdgeInsets insetBy(EdgeInsets insets, int left, int top, int right, int bottom) {
        return EdgeInsets.of(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }
}
