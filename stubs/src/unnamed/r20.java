// Stand-in: a debugging helper's owner object: the context whose resources name the ids it prints.
package unnamed;

import android.content.Context;

public final class r20 {
    public final Context a;

    public r20(Context context) {
        this.a = context;
    }
}
