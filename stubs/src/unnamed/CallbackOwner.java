// Stand-in: kotlinx-coroutines-android's HandlerContext as NavigationCallback kind 1 reads it (its handler).
package unnamed;

import android.os.Handler;

public final class CallbackOwner {
    public final Handler handler;

    public CallbackOwner(Handler handler) {
        this.handler = handler;
    }
}
