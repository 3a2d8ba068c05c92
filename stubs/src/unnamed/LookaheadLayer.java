// Stand-in: Compose ui's LookaheadDelegate of a layer, with the placement scope lookahead placement uses.
package unnamed;

public final class LookaheadLayer {
    public final PlacingScope placementScope;

    public LookaheadLayer(PlacingScope placementScope) {
        this.placementScope = placementScope;
    }
}
