// Stand-in: Compose ui's AndroidComposeView as the insets see it; one view with OwnerView. It keeps the
// window insets it is given for its content and passes them on unconsumed.
package unnamed;

import android.content.Context;

public class ComposeHostView extends OwnerView {
    public InsetsSnapshot insets;

    public ComposeHostView(Context context) {
        super(context);
    }

    public InsetsSnapshot dispatchInsets(InsetsSnapshot insets) {
        this.insets = insets;
        return insets;
    }
}
