/*
 * Shrinks window insets and inset bounds by the space a host view's content leaves uncovered, and
 * mode chooses how that space is measured. Mode 0 casts the view to ComposeHostView: insets go
 * straight to its dispatchInsets, and bounds shrink by the gaps between the layout root's inner
 * coordinator and the root edges. Any other mode casts the view to InsetAwareLayout and uses the
 * gaps between its first child and its own edges, doing nothing when skipInsets is set. When every
 * gap is zero, the input object comes back unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class InsetsApplier extends InsetsCallback {
    /**
     * Set at construction; the view must have the type its branch casts to, or the cast throws
     * ClassCastException.
     */
    public final byte mode;
    public final ViewGroup view;

    @Override
    public final InsetsSnapshot applyInsets(final InsetsSnapshot insets) {
        switch (this.mode) {
            default:
            {
                final InsetAwareLayout layout = (InsetAwareLayout) this.view;
                if (layout.skipInsets) {
                    return insets;
                }
                // With no children getChildAt returns null and the next line throws
                // NullPointerException; only child 0 is measured.
                final View child = layout.getChildAt(0);
                // Each gap is clamped at zero, so an overhanging child never gives a negative
                // inset. Example: width 1080 with the child spanning 40 to 1000 gives left 40 and
                // right 80.
                final int left = Math.max(0, child.getLeft());
                final int top = Math.max(0, child.getTop());
                final int right = Math.max(0, layout.getWidth() - child.getRight());
                final int bottom = Math.max(0, layout.getHeight() - child.getBottom());
                if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                    return insets.impl.inset(left, top, right, bottom);
                }
                return insets;
            }
            case 0: {
                return ((ComposeHostView) this.view).dispatchInsets(insets);
            }
        }
    }
    
    @Override
    public final MarkerColor applyInsetsToBounds(final MarkerColor bounds) {
        switch (this.mode) {
            default:
            {
                final InsetAwareLayout layout = (InsetAwareLayout) this.view;
                if (layout.skipInsets) {
                    return bounds;
                }
                final View child = layout.getChildAt(0);
                final int left = Math.max(0, child.getLeft());
                final int top = Math.max(0, child.getTop());
                final int right = Math.max(0, layout.getWidth() - child.getRight());
                final int bottom = Math.max(0, layout.getHeight() - child.getBottom());
                if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                    // The pair's first and second EdgeInsets are both reduced by the same four
                    // gaps.
                    final EdgeInsets edges = EdgeInsets.of(left, top, right, bottom);
                    return new MarkerColor(InsetsSnapshot.insetBy((EdgeInsets) bounds.first, edges.left, edges.top, edges.right, edges.bottom), InsetsSnapshot.insetBy((EdgeInsets) bounds.second, edges.left, edges.top, edges.right, edges.bottom), (byte) 12);
                }
                return bounds;
            }
            case 0: {
                final PlacedNode coordinator = ((ComposeHostView) this.view).layoutRoot.nodes.innerCoordinator;
                // An unattached coordinator is not measured, and the bounds come back unchanged.
                if (coordinator.attachState.attached) {
                    // After rounding, x sits in the high 32 bits and y in the low 32 bits, which
                    // is how the lines below unpack it.
                    final long topLeft = OffsetMath.round(coordinator.positionInRoot(0L));
                    int left = (int) (topLeft >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (topLeft & 0xffffffffL);
                    if (top < 0) {
                        top = 0;
                    }
                    final long rootSize = CoordinateUtils.rootOf(coordinator).packedSize();
                    final int rootHeight = (int) (rootSize & 0xffffffffL);
                    // size packs integer width in the high half and height in the low half; both
                    // become floats before the mapping below.
                    final long size = coordinator.size;
                    // The node's size packed as two float bits, mapped to root coordinates.
                    final long bottomRight = OffsetMath.round(coordinator.positionInRoot((long) Float.floatToRawIntBits((float) (int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((float) (int) (size & 0xffffffffL)) & 0xffffffffL));
                    // Example: root width 1080 and a mapped bottom-right x of 1000 give a right
                    // gap of 80; a point past the root edge clamps to 0.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottom = rootHeight - (int) (0xffffffffL & bottomRight);
                    if (bottom < 0) {
                        bottom = 0;
                    }
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        return new MarkerColor(InsetMath.shrink((EdgeInsets) bounds.first, left, top, right, bottom), InsetMath.shrink((EdgeInsets) bounds.second, left, top, right, bottom), (byte) 12);
                    }
                }
                return bounds;
            }
        }
    }
    
    public InsetsApplier(final ViewGroup view, final byte mode) {
        super(DISPATCH_MODE_STOP);
        this.mode = mode;
        this.view = view;
    }
}
