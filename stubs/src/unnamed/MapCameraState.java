// Stand-in: maps-compose's CameraPositionState: the camera position as snapshot state; the map bound to
// it (MapUpdates) moves with it. Saver saves the position.
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class MapCameraState implements MapSetting {
    public static final MarkerColor Saver = new MarkerColor(
            (Function2<Object, MapCameraState, Object>) (scope, state) -> state.getPosition(),
            (Function1<CameraPosition, MapCameraState>) MapCameraState::new, (byte) 0);

    private final MutableValue position;
    private MapHandle map;

    public MapCameraState() {
        this(new CameraPosition(new LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F));
    }

    public MapCameraState(CameraPosition position) {
        this.position = new MutableValue(position);
    }

    public CameraPosition getPosition() {
        return (CameraPosition) position.getValue();
    }

    public void setPosition(CameraPosition position) {
        this.position.setValue(position);
        if (map != null) map.moveCamera(position);
    }

    @Override
    public void bind(MapHandle map) {
        // Binding to a second map just replaces the first here, whereas maps-compose's
        // CameraPositionState throws while it is still bound to another map.
        this.map = map;
        if (map != null) map.moveCamera(getPosition());
    }
}
