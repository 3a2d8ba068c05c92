// Stand-in: Compose ui's LayoutCoordinates: a placed layer's size and its positions in the root.
package unnamed;

public interface LayoutCoordinates {
    long getSize();

    boolean isAttached();

    long positionInRoot(long local);
}
