// Stand-in: the content-type lambda foundation's items(list) builds when none is given: every item's type is null.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ContentTypes implements Function1<Object, Object> {
    public final byte kind;

    public ContentTypes(List items, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
