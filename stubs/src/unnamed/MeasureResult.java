// Stand-in: Compose ui's MeasureResult: places the children once the node is measured.
package unnamed;

public interface MeasureResult {
    void placeChildren();
}
