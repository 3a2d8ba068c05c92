// Stand-in: maps-compose's MapUiSettings: the map's UI switches, all on by default. The screen's call gives only
// the my-location button (defaults marks the switches left at their default).
package unnamed;

public final class MapUiSettings {
    public final boolean compassEnabled = true;
    public final boolean indoorLevelPickerEnabled = true;
    public final boolean mapToolbarEnabled = true;
    public final boolean myLocationButtonEnabled;
    public final boolean rotationGesturesEnabled = true;
    public final boolean scrollGesturesEnabled = true;
    public final boolean scrollGesturesEnabledDuringRotateOrZoom = true;
    public final boolean tiltGesturesEnabled = true;
    public final boolean zoomControlsEnabled = true;
    public final boolean zoomGesturesEnabled = true;

    public MapUiSettings(int defaults, boolean myLocationButtonEnabled) {
        this.myLocationButtonEnabled = myLocationButtonEnabled;
    }
}
