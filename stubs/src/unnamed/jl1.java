// Stand-in: the minified IObjectWrapper.Stub.asInterface of Play services, handed on to the real one.
package unnamed;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class jl1 {
    private jl1() {}

    public static IObjectWrapper i(IBinder binder) {
        return IObjectWrapper.Stub.asInterface(binder);
    }
}
