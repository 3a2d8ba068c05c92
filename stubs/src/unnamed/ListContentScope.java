// Stand-in: Compose's LazyListScope: collects the items a lazy row or column's content declares; the list then
// composes each under its key.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListContentScope {
    final List<Entry> entries = new ArrayList<>();

    /** count items; key and contentType map an index (a null key: the position); itemContent(scope, index). */
    public void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            final int index = i;
            entries.add(new Entry(key == null ? null : key.invoke(index),
                    (composer) -> ((Function4) itemContent).invoke(ScopeHolder.ITEM, index, composer, 0)));
        }
    }

    /** One item; content(scope). */
    public void item(Object key, Object content) {
        entries.add(new Entry(key, (composer) -> ((Function3) content).invoke(ScopeHolder.ITEM, composer, 0)));
    }

    static final class Entry {
        final Object key;
        final Function1<Composer, Object> content;

        Entry(Object key, Function1<Composer, Object> content) {
            this.key = key;
            this.content = content;
        }
    }
}
