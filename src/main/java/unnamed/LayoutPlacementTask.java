/*
 * A no-argument function whose mode picks one of three placement steps on a MeasurePassState, each
 * returning Unit.INSTANCE. Mode 0 resets every child's placement bookkeeping, runs placeChildren
 * on the inner measure result, then compares each child's new order with the one saved before,
 * invalidating the parent and marking skipped children not placed. Mode 1 runs placeChildrenAction
 * through the outer layer's runPlacement. Any other mode places the outer layer at the stored
 * position plus its offset, with the stored zIndex and layer block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutPlacementTask extends Lambda<Object> implements Function0<Object> {
    public final byte mode;
    public final MeasurePassState state;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default:
            {
                final LayoutDelegate layout = this.state.layoutDelegate;
                final LookaheadLayer lookahead = layout.outer().lookaheadLayer;
                // A lookahead layer's placement scope wins; without one, the scope comes from the
                // node's owner via requireOwner.
                final PlacingScope scope = (lookahead != null) ? lookahead.placementScope : ((OwnerView) NodeOwners.requireOwner(layout.node)).getPlacementScope();
                final Function1 layerBlock = this.state.layerBlock;
                // The branches differ only in whether the layer block or null goes to placeAt.
                if (layerBlock == null) {
                    final PlaceableLayer outer = layout.outer();
                    final long position = this.state.position;
                    final float zIndex = this.state.zIndex;
                    scope.prepare(outer);
                    outer.placeAt(IntOffsets.plus(position, outer.offset), zIndex, null);
                }
                else {
                    final PlaceableLayer outer = layout.outer();
                    final long position = this.state.position;
                    final float zIndex = this.state.zIndex;
                    scope.prepare(outer);
                    outer.placeAt(IntOffsets.plus(position, outer.offset), zIndex, layerBlock);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.layoutDelegate.outer().runPlacement(this.state.placeChildrenAction);
                return Unit.INSTANCE;
            }
            case 0: {
                final LayoutDelegate layout = this.state.layoutDelegate;
                // Zeroed before children are placed again in this pass.
                layout.childPlaceCounter = 0;
                final NodeList children = layout.node.children();
                final Object[] items = children.items;
                for (int count = children.size, i = 0; i < count; ++i) {
                    final MeasurePassState child = ((TreeNode) items[i]).layout.measurePass;
                    // The current order is saved and replaced with Integer.MAX_VALUE, which the
                    // check after placeChildren treats as not placed; InLayoutBlock usage also
                    // drops back to NotUsed.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    child.placedByParent = false;
                    if (child.usage == UsageKind.InLayoutBlock) {
                        child.usage = UsageKind.NotUsed;
                    }
                }
                final TreeNode layoutNode = layout.node;
                // Both names hold the same node, so every loop here walks the same child list.
                final TreeNode ownerNode = layout.node;
                final NodeList alignmentChildren = layoutNode.children();
                final Object[] alignmentItems = alignmentChildren.items;
                // This loop only null-checks each child's alignment through getClass.
                for (int count = alignmentChildren.size, i = 0; i < count; ++i) {
                    ((TreeNode) alignmentItems[i]).layout.measurePass.alignment.getClass();
                }
                // Placement runs here, between saving old orders and comparing new ones.
                this.state.inner().measureResult().placeChildren();
                final NodeList placedChildren = layoutNode.children();
                final Object[] placedItems = placedChildren.items;
                for (int count = placedChildren.size, i = 0; i < count; ++i) {
                    final TreeNode node = (TreeNode) placedItems[i];
                    final LayoutDelegate nodeLayout = node.layout;
                    // A changed order invalidates the parent's order and draw. Example: saved
                    // order 3 with placeOrder() still Integer.MAX_VALUE means the child was
                    // skipped this pass, so it is also marked not placed.
                    if (nodeLayout.measurePass.previousPlaceOrder != node.placeOrder()) {
                        ownerNode.invalidateOrder();
                        ownerNode.invalidateDraw();
                        if (node.placeOrder() == Integer.MAX_VALUE) {
                            // Lookahead placement is cleared first only when a lookahead pass is
                            // active.
                            if (nodeLayout.lookaheadActive) {
                                final LookaheadState lookahead = nodeLayout.lookaheadDelegate;
                                lookahead.getClass();
                                lookahead.updatePlaced(false);
                            }
                            nodeLayout.measurePass.markNotPlaced();
                        }
                    }
                }
                final NodeList alignmentChildrenAfter = ownerNode.children();
                final Object[] alignmentItemsAfter = alignmentChildrenAfter.items;
                // Another null check of each child's alignment after placement.
                for (int count = alignmentChildrenAfter.size, i = 0; i < count; ++i) {
                    final AlignmentInfo alignment = ((TreeNode) alignmentItemsAfter[i]).layout.measurePass.alignment;
                    alignment.getClass();
                    alignment.getClass();
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    public LayoutPlacementTask(final MeasurePassState state, final byte mode) {
        // Arity 0 matches Function0.
        super(0);
        this.mode = mode;
        this.state = state;
    }
}
