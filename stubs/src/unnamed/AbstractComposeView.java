// Stand-in: compose-ui's AbstractComposeView, as far as the app's code uses it: the view keeps
// the composition context its content composes under (the parent's, so locals and recomposer carry over).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.compose.runtime.CompositionContext;

public class AbstractComposeView extends FrameLayout {
    public CompositionContext parentCompositionContext;

    public AbstractComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(CompositionContext parent) {
        parentCompositionContext = parent;
    }
}
