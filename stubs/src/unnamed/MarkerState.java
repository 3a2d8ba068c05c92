// Stand-in: maps-compose's MarkerState: a marker's position as snapshot state, and its Saver.
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarkerState {
    public static final MarkerColor Saver = new MarkerColor(
            (Function2<Object, MarkerState, Object>) (scope, state) -> state.getPosition(),
            (Function1<LatLng, MarkerState>) MarkerState::new, (byte) 1);

    private final MutableValue position;

    public MarkerState(LatLng position) {
        this.position = new MutableValue(position);
    }

    public LatLng getPosition() {
        return (LatLng) position.getValue();
    }

    public void setPosition(LatLng position) {
        this.position.setValue(position);
    }
}
