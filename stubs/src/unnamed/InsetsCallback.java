// Stand-in: androidx.core's WindowInsetsAnimationCompat.Callback: told when an insets animation starts (with its
// bounds) and of each step's insets; dispatchMode 0 stops the dispatch at its view, 1 goes on into the children.
package unnamed;

public abstract class InsetsCallback {
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    public final int dispatchMode;

    protected InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract InsetsSnapshot applyInsets(InsetsSnapshot insets);

    public abstract MarkerColor applyInsetsToBounds(MarkerColor bounds);
}
