// Stand-in: androidx.core's BundleCompat (API 33+ part): the typed getParcelable.
package unnamed;

import android.os.Bundle;

public final class s1 {
    private s1() {}

    public static Object c(String key, Bundle bundle) {
        return bundle.getParcelable(key, l2.class);
    }
}
