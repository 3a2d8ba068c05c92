// Stand-in: a debugging helper's owner object: the context whose resources name the ids it prints.
package unnamed;

import android.content.Context;

public final class ResourceNameOwner {
    public final Context context;

    public ResourceNameOwner(Context context) {
        this.context = context;
    }
}
