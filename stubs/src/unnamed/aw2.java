// Stand-in: the maps library's base binder proxy under its minified name and members (e newParcel, d sendForReply).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class aw2 extends BitmapFactoryProxy {
    public aw2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel e() {
        return newParcel();
    }

    public final Parcel d(Parcel data, int code) throws RemoteException {
        return sendForReply(data, code);
    }
}
