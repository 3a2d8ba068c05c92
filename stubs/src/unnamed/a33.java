// Stand-in: the proxy of the marker-icon factory (IBitmapDescriptorFactory) that the maps library keeps once it is initialized (sn.m).
// Transaction 5 takes a hue and answers the icon's object wrapper.
package unnamed;

import android.os.IBinder;

public final class a33 extends aw2 implements IBitmapDescriptorFactory {
    public a33(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
