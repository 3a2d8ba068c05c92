// Stand-in: Compose ui's AndroidComposeView as the Owner of a layout tree: the view that hosts the root
// layout node, the placement scope its nodes are placed in, and its text input session host.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class OwnerView extends ViewGroup {
    public final LayoutNode layoutRoot = new LayoutNode();
    public final SessionHostImpl textInputHost = new SessionHostImpl(this);
    public final FocusOwner focusOwner = new FocusOwner();
    private final PlacingScope placementScope = new PlacingScope();

    public OwnerView(Context context) {
        super(context);
        layoutRoot.attach(this);
    }

    public PlacingScope getPlacementScope() {
        return placementScope;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
