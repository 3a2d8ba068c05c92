// Stand-in: maps-compose's GoogleMap and Marker (marker; see ComposeText.Marker). The map is a plain view instead
// of a rendered one: a column whose tag is its MapSurface, listing the markers its content gives (a block of the
// marker's colour, its title and its snippet; a tap on one calls its onClick). The camera state and every property
// reach the surface through MapOperationDispatcher's transactions, each when its value changes.
package unnamed;

import android.graphics.Color;
import com.google.android.gms.maps.model.BitmapDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoogleMapKt {
    /** The operation of each setting (MapOperationDispatcher's cases); the traffic switch takes the default case. */
    private static final byte BOUNDS = 0, STYLE = 1, MAP_TYPE = 2, MAX_ZOOM = 3, MIN_ZOOM = 4, COLOR_SCHEME = 5,
            COMPASS = 6, INDOOR_PICKER = 7, TOOLBAR = 8, MY_LOCATION_BUTTON = 9, ROTATE = 10, SCROLL = 11,
            SCROLL_DURING_ZOOM = 12, TILT = 13, ZOOM_CONTROLS = 14, ZOOM_GESTURES = 15, CAMERA = 16,
            LOCATION_SOURCE = 17, BUILDINGS = 18, INDOOR = 19, MY_LOCATION = 20, TRAFFIC = 21;

    private GoogleMapKt() {}

    @SuppressWarnings("rawtypes")
    public static void GoogleMap(Modifier modifier, MapCameraState cameraState, String contentDescription,
            MapUiSettings uiSettings, MapProperties properties, Object locationSource, Function0 onMapLoaded, Object content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1203414785);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyValue.INSTANCE) {
            remembered = new MapNode(new MapSurface());
            composer.updateRememberedValue(remembered);
        }
        MapNode node = (MapNode) remembered;
        Widgets.layout(composer, 1101, Columns.columnMeasurePolicy(Arrangement.top, null, composer, 0), modifier);
        Widgets.set(composer, "tag", node.surface);
        set(composer, node, CAMERA, cameraState);
        set(composer, node, BOUNDS, properties.latLngBoundsForCameraTarget);
        set(composer, node, STYLE, properties.mapStyleOptions);
        set(composer, node, MAP_TYPE, properties.mapType);
        set(composer, node, MAX_ZOOM, properties.maxZoomPreference);
        set(composer, node, MIN_ZOOM, properties.minZoomPreference);
        set(composer, node, COLOR_SCHEME, properties.mapColorScheme);
        set(composer, node, BUILDINGS, properties.buildingEnabled);
        set(composer, node, INDOOR, properties.indoorEnabled);
        set(composer, node, MY_LOCATION, properties.myLocationEnabled);
        set(composer, node, TRAFFIC, properties.trafficEnabled);
        set(composer, node, LOCATION_SOURCE, locationSource);
        set(composer, node, COMPASS, uiSettings.compassEnabled);
        set(composer, node, INDOOR_PICKER, uiSettings.indoorLevelPickerEnabled);
        set(composer, node, TOOLBAR, uiSettings.mapToolbarEnabled);
        set(composer, node, MY_LOCATION_BUTTON, uiSettings.myLocationButtonEnabled);
        set(composer, node, ROTATE, uiSettings.rotationGesturesEnabled);
        set(composer, node, SCROLL, uiSettings.scrollGesturesEnabled);
        set(composer, node, SCROLL_DURING_ZOOM, uiSettings.scrollGesturesEnabledDuringRotateOrZoom);
        set(composer, node, TILT, uiSettings.tiltGesturesEnabled);
        set(composer, node, ZOOM_CONTROLS, uiSettings.zoomControlsEnabled);
        set(composer, node, ZOOM_GESTURES, uiSettings.zoomGesturesEnabled);
        Updaters.set(composer, (Function2) (view, loaded) -> {
            if (loaded != null) ((Function0) loaded).invoke();
            return Unit.INSTANCE;
        }, onMapLoaded);
        ((Function2) content).invoke(composer, 0);
        Widgets.end(composer);
        composer.end(false);
    }

    /** Updater.set for one map setting: the dispatcher sends it when the view node is applied. */
    @SuppressWarnings("rawtypes")
    private static void set(Composer composer, MapNode node, byte operation, Object value) {
        MapOperationDispatcher dispatcher = new MapOperationDispatcher(node.map, operation);
        Updaters.set(composer, (Function2) (view, changedValue) -> dispatcher.apply(node, changedValue), value);
    }

    /** A marker (the default icon is red, hue 0); hidden only when visible is given (bit 1 << 12 clear) as false. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void marker(MarkerState state, BitmapDescriptor icon, String snippet, String title, boolean visible,
            Function1 onClick, Composer composer, int defaults) {
        composer.startReplaceGroup(1102);
        if ((defaults & (1 << 12)) != 0 || visible) {
            Function0 click = () -> onClick == null ? Boolean.FALSE : onClick.invoke(state);
            Modifier row = Modifier.padding(Modifier.clickable(EmptyModifier.INSTANCE, click), 8.0F, 4.0F, 8.0F, 4.0F);
            RowPolicy policy = Rows.rowMeasurePolicy(Arrangement.start, Alignments.centerVertically, composer, 0);
            Widgets.layout(composer, 1103, policy, row);
            int color = Color.HSVToColor(new float[] {MapSurface.hueOf(icon), 1.0F, 1.0F});
            Widgets.block(composer, Modifier.size(12.0F, 12.0F), TextColors.pack(color), "marker");
            Widgets.layout(composer, 1104, Columns.columnMeasurePolicy(Arrangement.top, null, composer, 0),
                    Modifier.padding(EmptyModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F));
            Widgets.text(composer, title == null ? "" : title, null, TextColors.primary, null, 1);
            if (snippet != null) Widgets.text(composer, snippet, null, TextColors.secondary, null, 2);
            Widgets.end(composer);
            Widgets.end(composer);
        }
        composer.end(false);
    }
}
