// Stand-in: the maps library's base binder proxy and its minified members (e newParcel, d sendForReply).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase extends BitmapFactoryProxy {
    public BinderProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel e() {
        return newParcel();
    }

    public final Parcel d(Parcel data, int code) throws RemoteException {
        return sendForReply(data, code);
    }
}
