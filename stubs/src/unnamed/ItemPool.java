// Stand-in: Compose foundation's LazyLayoutPinnedItemList: the items of a lazy layout that are pinned (kept
// composed while out of view), in items.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemPool {
    public final List<PinnableItem> items = new ArrayList<>();
}
