// Stand-in: maps-compose's MarkerState: a marker's position as snapshot state; e is its Saver.
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class xb1 {
    public static final MarkerColor e = new MarkerColor(
            (Function2<Object, xb1, Object>) (scope, state) -> state.getPosition(),
            (Function1<LatLng, xb1>) xb1::new, (byte) 1);

    private final MutableValue position;

    public xb1(LatLng position) {
        this.position = new MutableValue(position);
    }

    public LatLng getPosition() {
        return (LatLng) position.getValue();
    }

    public void setPosition(LatLng position) {
        this.position.setValue(position);
    }
}
