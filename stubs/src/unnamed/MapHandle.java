// Stand-in: maps' GoogleMap: the proxy of its map delegate (a binder of a MapSurface), its UI settings and its
// camera.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapHandle {
    static final String DESCRIPTOR = "unnamed.MapHandle";
    static final int UI_SETTINGS = 1, MOVE_CAMERA = 2;

    public final BinderProxyBase delegate;

    public MapHandle(IBinder remote) {
        delegate = new BinderProxyBase(remote, DESCRIPTOR);
    }

    /** The map's UI settings, asked of the map delegate. */
    public UiSettingsHandle settings() {
        try {
            Parcel reply = delegate.sendForReply(delegate.newParcel(), UI_SETTINGS);
            IBinder binder = reply.readStrongBinder();
            reply.recycle();
            return new UiSettingsHandle(new UiSettingsDelegate(binder));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void moveCamera(CameraPosition position) {
        try {
            Parcel data = delegate.newParcel();
            ParcelHelper.writeParcelable(data, position);
            delegate.sendForReply(data, MOVE_CAMERA).recycle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
