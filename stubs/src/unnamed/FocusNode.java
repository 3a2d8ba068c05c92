// Stand-in: Compose ui's LookaheadDelegate: the lookahead side of a layer (its coordinator).
package unnamed;

public class FocusNode {
    public final PlaceableLayer coordinator;

    public FocusNode(PlaceableLayer coordinator) {
        this.coordinator = coordinator;
    }
}
