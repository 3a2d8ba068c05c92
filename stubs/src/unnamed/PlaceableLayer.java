// Stand-in: Compose ui's NodeCoordinator: a layout node's measured and placed layer (a Placeable), its measure
// result, where it was placed, and its coordinates up to the root.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PlaceableLayer extends Placeable implements LayoutCoordinates {
    public final LayoutNode layoutNode;
    public final AttachState attachState = new AttachState();
    public LookaheadLayer lookaheadLayer;
    public PlacingScope placementScope;
    public long size;
    public long placedPosition;
    public float placedZIndex;
    public Function1 placedLayerBlock;
    public boolean placingChildren;
    private MeasureResult measureResult;

    public PlaceableLayer(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The outcome of measuring under constraints: the size (clamped to them) and the children's placement. */
    public void measured(long constraints, int width, int height, MeasureResult result) {
        setConstraints(constraints);
        setMeasuredSize(PackedSize.of(width, height));
        size = PackedSize.of(this.width, this.height);
        measureResult = result;
    }

    public MeasureResult measureResult() {
        if (measureResult == null) throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier");
        return measureResult;
    }

    @Override
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        placedPosition = position;
        placedZIndex = zIndex;
        placedLayerBlock = layerBlock;
    }

    public void runPlacement(Function0 action) {
        placingChildren = true;
        try {
            action.invoke();
        } finally {
            placingChildren = false;
        }
    }

    /** The lookahead side of this layer, when lookahead is on. */
    public FocusNode getLookaheadDelegate() {
        return lookaheadLayer;
    }

    public long packedSize() {
        return size;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public boolean isAttached() {
        return attachState.attached;
    }

    /** A local offset (packed floats) in the root's coordinates: the placed positions of this layer and its ancestors added. */
    @Override
    public long positionInRoot(long local) {
        float x = OffsetMath.x(local);
        float y = OffsetMath.y(local);
        for (LayoutNode node = layoutNode; node != null; node = node.getParent()) {
            long placed = node.nodes.outerCoordinator.placedPosition;
            x += IntOffsets.x(placed);
            y += IntOffsets.y(placed);
        }
        return OffsetMath.of(x, y);
    }

    public static final class AttachState {
        public boolean attached;
    }
}
