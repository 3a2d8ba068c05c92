// Stand-in: maps-compose's NoDrawContainerView: a container that lays out and draws nothing,
// for views that only need to be attached.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

public final class NoDrawContainerView extends ViewGroup {
    public NoDrawContainerView(Context context) {
        super(context);
        setWillNotDraw(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
    }
}
