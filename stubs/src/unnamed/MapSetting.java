// Stand-in: maps-compose's camera position state as the map node binds it (MapUpdates): once bound, the map
// follows it; null unbinds.
package unnamed;

public interface MapSetting {
    void bind(MapHandle map);
}
