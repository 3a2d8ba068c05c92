// Stand-in: the Play-services side of a map, which renders in the maps app's process: the binders that the
// delegate proxies talk to (the map, its UI settings, the marker-icon factory that IconFactoryHolder.factory reaches), the settings
// their transactions set, by name, and the camera. GoogleMap (GoogleMapKt.GoogleMap) shows it as a view whose tag is this surface.
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import java.util.HashMap;
import java.util.Map;

public final class MapSurface {
    private static final int BOOLEAN = 0, INT = 1, FLOAT = 2, BINDER = 3;

    /** The map delegate's transactions (MapOperationDispatcher's codes, and the handle's own). */
    private static final Object[][] MAP_FIELDS = {
            {16, "mapType", INT}, {18, "traffic", BOOLEAN}, {20, "indoor", BOOLEAN}, {22, "myLocation", BOOLEAN},
            {24, "locationSource", BINDER}, {41, "buildings", BOOLEAN}, {91, "style", MapStyleOptions.CREATOR},
            {92, "minZoom", FLOAT}, {93, "maxZoom", FLOAT}, {95, "bounds", LatLngBounds.CREATOR},
            {113, "colorScheme", INT}, {MapHandle.MOVE_CAMERA, "camera", CameraPosition.CREATOR},
    };
    /** The UI settings delegate's transactions. */
    private static final Object[][] UI_FIELDS = {
            {1, "zoomControls", BOOLEAN}, {2, "compass", BOOLEAN}, {3, "myLocationButton", BOOLEAN},
            {4, "scrollGestures", BOOLEAN}, {5, "zoomGestures", BOOLEAN}, {6, "tiltGestures", BOOLEAN},
            {7, "rotateGestures", BOOLEAN}, {16, "indoorLevelPicker", BOOLEAN}, {18, "mapToolbar", BOOLEAN},
            {20, "scrollGesturesDuringRotateOrZoom", BOOLEAN},
    };

    /** Transaction 5: the default marker icon of a hue, as an object wrapper around the hue. */
    private static final Binder ICONS = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 5) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(IBitmapDescriptorFactory.DESCRIPTOR);
            float hue = data.readFloat();
            reply.writeNoException();
            reply.writeStrongBinder(ObjectWrapper.wrap(hue).asBinder());
            return true;
        }
    };

    /** What the delegates' transactions set: the settings by name (the camera under "camera"). */
    public final Map<String, Object> settings = new HashMap<>();
    private final Delegate uiSettings = new Delegate(UiSettingsDelegate.DESCRIPTOR, UI_FIELDS, null);
    public final MapHandle handle = new MapHandle(new Delegate(MapHandle.DESCRIPTOR, MAP_FIELDS, uiSettings));

    /** A new map; the first one initializes the marker-icon factory, as the maps library's initializer does. */
    public MapSurface() {
        synchronized (MapSurface.class) {
            if (IconFactoryHolder.factory == null) IconFactoryHolder.factory = new IconFactoryProxy(ICONS);
        }
    }

    /** The hue a marker icon stands for (0, red, for the default icon). */
    public static float hueOf(com.google.android.gms.maps.model.BitmapDescriptor icon) {
        return icon == null ? 0.0F : (Float) ObjectWrapper.unwrap(icon.zza());
    }

    /** One delegate: each known code reads its value (a boolean, int, float, binder or Parcelable) into settings. */
    private final class Delegate extends Binder {
        private final String descriptor;
        private final Object[][] fields;
        private final Delegate settingsDelegate;

        Delegate(String descriptor, Object[][] fields, Delegate settingsDelegate) {
            this.descriptor = descriptor;
            this.fields = fields;
            this.settingsDelegate = settingsDelegate;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (settingsDelegate != null && code == MapHandle.UI_SETTINGS) {
                data.enforceInterface(descriptor);
                reply.writeNoException();
                reply.writeStrongBinder(settingsDelegate);
                return true;
            }
            for (Object[] field : fields) {
                if ((Integer) field[0] != code) continue;
                data.enforceInterface(descriptor);
                Object kind = field[2];
                Object value;
                if (kind instanceof Parcelable.Creator) {
                    value = ParcelHelper.readParcelable(data, (Parcelable.Creator<?>) kind);
                } else if ((Integer) kind == BOOLEAN) {
                    value = data.readInt() != 0;
                } else if ((Integer) kind == INT) {
                    value = data.readInt();
                } else if ((Integer) kind == FLOAT) {
                    value = data.readFloat();
                } else {
                    value = data.readStrongBinder();
                }
                settings.put((String) field[1], value);
                if (reply != null) {
                    reply.writeNoException();
                    reply.writeInt(1);
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
