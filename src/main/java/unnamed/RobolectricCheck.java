package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricCheck {
    /**
     * Always 0, whatever Build.FINGERPRINT holds.
     */
    public static final int ROBOLECTRIC_FLAG;

    static {
        ROBOLECTRIC_FLAG = 0;
        // The comparison result is not used; the flag stays 0
        Build.FINGERPRINT.toLowerCase(Locale.ROOT).equals("robolectric");
    }
}
