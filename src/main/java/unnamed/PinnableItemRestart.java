// The restart block of ChatHelpers.PinnableItem: composes it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PinnableItemRestart implements Function2 {
    private final Object key;
    private final int index;
    private final ItemPool pinnedItems;
    private final ComposableBlock content;
    private final int changed;

    public PinnableItemRestart(Object key, int index, ItemPool pinnedItems, ComposableBlock content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedItems = pinnedItems;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The captured arguments are reused with bit 1 ORed into changed. Unlike the other restart
        // blocks, the flags are passed straight in without updateChangedFlags, and the force
        // argument is never read.
        ChatHelpers.Companion.PinnableItem(key, index, pinnedItems, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
