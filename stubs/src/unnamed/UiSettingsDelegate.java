// Stand-in: the proxy of a map's UI settings delegate.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class UiSettingsDelegate extends BinderProxyBase implements IInterface {
    static final String DESCRIPTOR = "unnamed.UiSettingsDelegate";

    public UiSettingsDelegate(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
