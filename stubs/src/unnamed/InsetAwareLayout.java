// Stand-in: Compose ui's insets-aware wrapper layout: a frame around one child; the space around the child
// is taken off the insets passed on, unless skipInsets is set.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class InsetAwareLayout extends FrameLayout {
    public boolean skipInsets;

    public InsetAwareLayout(Context context) {
        super(context);
    }
}
