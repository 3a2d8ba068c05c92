// Stand-in: Compose foundation's TapIndicationDelay: how long a press inside a scrolling container waits before
// it shows (Android's tap timeout).
package unnamed;

import android.view.ViewConfiguration;

public final class PressTiming {
    public static final long TAP_DELAY = ViewConfiguration.getTapTimeout();

    private PressTiming() {}
}
