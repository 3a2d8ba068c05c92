// Stand-in: maps-compose's map properties node: the map its updaters act on and the camera state bound to it.
package unnamed;

public final class MapNode {
    public final MapSurface surface;
    public final MapHandle map;
    MapSetting camera;

    public MapNode(MapSurface surface) {
        this.surface = surface;
        this.map = surface.handle;
    }
}
