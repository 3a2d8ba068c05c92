// Stand-in: compose-ui's applier, over the ViewNode tree; nodes are inserted top-down, which is when their view
// is made and added to the parent's.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.AbstractApplier;

public final class ViewNodeApplier extends AbstractApplier<ViewNode> {
    private final Context context;

    public ViewNodeApplier(ViewNode root, Context context) {
        super(root);
        this.context = context;
        root.attach(context);
    }

    @Override
    public void insertTopDown(int index, ViewNode instance) {
        getCurrent().insertChild(index, instance, context);
    }

    @Override
    public void insertBottomUp(int index, ViewNode instance) {
        // everything is inserted top-down
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().removeChildren(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().moveChildren(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().removeChildren(0, getRoot().children.size());
    }
}
