// Stand-in: maps' UiSettings: the handle on a map's UI settings delegate.
package unnamed;

import android.os.IInterface;

public final class UiSettingsHandle {
    public final IInterface delegate;

    public UiSettingsHandle(IInterface delegate) {
        this.delegate = delegate;
    }
}
