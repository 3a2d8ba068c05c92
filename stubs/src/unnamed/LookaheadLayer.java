// Stand-in: Compose ui's LookaheadDelegate of a layer, with the placement scope lookahead placement uses; one
// thing with FocusNode.
package unnamed;

public final class LookaheadLayer extends FocusNode {
    public final PlacingScope placementScope;

    public LookaheadLayer(PlaceableLayer coordinator, PlacingScope placementScope) {
        super(coordinator);
        this.placementScope = placementScope;
    }
}
