// Stand-in: a minified class of Compose composables: Spacer; maps-compose's
// rememberMarkerState and Marker (see GoogleMapKt.marker).
package unnamed;

public final class ComposeText {
    private ComposeText() {}

    public static void Spacer(Composer composer, Modifier modifier) {
        Widgets.block(composer, modifier, null, null);
    }

    /** rememberMarkerState(position): the state keeps the position it was first remembered with. */
    public static MarkerState rememberMarkerState(com.google.android.gms.maps.model.LatLng position, Composer composer, int defaults) {
        return (MarkerState) RuntimeComposables.rememberSaveable(new Object[0], MarkerState.Saver, () -> new MarkerState(position), composer, 0, 0);
    }

    @SuppressWarnings("rawtypes")
    public static void Marker(MarkerState state, Object contentDescription, float alpha, long anchor,
            com.google.android.gms.maps.model.BitmapDescriptor icon, long infoWindowAnchor, String snippet,
            String title,
            boolean visible, Object tag, kotlin.jvm.functions.Function1 onClick, Object onInfoWindowClick,
            Object onInfoWindowClose, Composer composer, int changed, int defaults) {
        GoogleMapKt.marker(state, icon, snippet, title, visible, onClick, composer, defaults);
    }
}
