// Stand-in: the minified Preconditions.checkNotNull of Play services, handed on to the real one.
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class zl {
    private zl() {}

    public static <T> T n(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
