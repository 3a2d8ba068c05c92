// Stand-in: Compose's LazyListState: the index of the item a list shows first.
package unnamed;

public final class LazyListState {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public void scrollToItem(int index) {
        firstVisibleItemIndex = Math.max(0, index);
        firstVisibleItemScrollOffset = 0;
    }
}
