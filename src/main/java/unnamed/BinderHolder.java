package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
