// The restart block of ComposeHelpers.ItemContent: composes it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of the composition that created it, so a restart replays that same item
 * with the same provider, holder, index, key and flags.
 */
public final class ItemRestart implements Function2<Object, Object, Object> {
    private final ItemProvider provider;
    private final Object holder;
    private final int index;
    private final Object key;
    private final int changed;

    public ItemRestart(ItemProvider provider, Object holder, int index, Object key, int changed) {
        this.provider = provider;
        this.holder = holder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read; the stored changed flags go back with their lowest bit
        // set.
        ComposeHelpers.ItemContent(provider, holder, index, key, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
