// Stand-in: Compose ui's Placeable.PlacementScope: the scope a layer is placed in (prepare records it on the layer).
package unnamed;

public class PlacingScope {
    public void prepare(PlaceableLayer layer) {
        layer.placementScope = this;
    }
}
