// Stand-in: maps-compose's camera binding update: a new camera state replaces the node's old one.
package unnamed;

public final class MapUpdates {
    private MapUpdates() {}

    public static void apply(MapNode node, MapHandle map, MapSetting setting) {
        if (node.camera == setting) return;
        if (node.camera != null) node.camera.bind(null);
        node.camera = setting;
        setting.bind(map);
    }
}
