// Stand-in: the proxy of the marker-icon factory (IBitmapDescriptorFactory) that the maps library keeps once it is initialized (IconFactoryHolder.factory).
// Transaction 5 takes a hue and answers the icon's object wrapper.
package unnamed;

import android.os.IBinder;

public final class IconFactoryProxy extends BinderProxyBase implements IBitmapDescriptorFactory {
    public IconFactoryProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
