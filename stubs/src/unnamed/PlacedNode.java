// Stand-in: another name of Compose ui's NodeCoordinator; one class with PlaceableLayer (every layer is made as this).
package unnamed;

public final class PlacedNode extends PlaceableLayer {
    public PlacedNode(LayoutNode layoutNode) {
        super(layoutNode);
    }
}
