// Stand-in: Compose ui's findRootCoordinates: the layer of the root layout node above a layer.
package unnamed;

public final class CoordinateUtils {
    private CoordinateUtils() {}

    public static PlaceableLayer rootOf(PlaceableLayer layer) {
        LayoutNode node = layer.layoutNode;
        while (node.getParent() != null) node = node.getParent();
        return node.nodes.outerCoordinator;
    }
}
