// Stand-in: androidx.core's BundleCompat (API 33+ part): the typed getParcelable.
package unnamed;

import android.os.Bundle;

public final class BundleCompat {
    private BundleCompat() {}

    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, SavedParcelable.class);
    }
}
