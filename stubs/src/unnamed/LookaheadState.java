// Stand-in: Compose ui's LookaheadPassDelegate: whether the lookahead pass placed the node.
package unnamed;

public final class LookaheadState {
    public boolean isPlaced;

    public void updatePlaced(boolean placed) {
        isPlaced = placed;
    }
}
