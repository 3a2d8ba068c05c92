// Stand-in: maps-compose's node updater shape, (node, value) -> Unit, as MapOperationDispatcher implements it:
// apply answers Unit, or null when the map's remote call failed.
package unnamed;

public interface ProsMapContent {
    Object apply(Object target, Object value);
}
