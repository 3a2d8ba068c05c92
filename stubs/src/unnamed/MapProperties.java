// Stand-in: maps-compose's MapProperties: what the map shows and allows, at the map's defaults. The screen's call
// gives only whether the device's location is shown (defaults marks the properties left at their default).
package unnamed;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapProperties {
    public final boolean buildingEnabled = false;
    public final boolean indoorEnabled = false;
    public final boolean myLocationEnabled;
    public final boolean trafficEnabled = false;
    public final LatLngBounds latLngBoundsForCameraTarget = null;
    public final MapStyleOptions mapStyleOptions = null;
    public final MapTypeValue mapType = MapTypeValue.NORMAL;
    public final float maxZoomPreference = 21.0F;
    public final float minZoomPreference = 3.0F;
    public final Integer mapColorScheme = null;

    public MapProperties(int defaults, boolean myLocationEnabled) {
        this.myLocationEnabled = myLocationEnabled;
    }
}
