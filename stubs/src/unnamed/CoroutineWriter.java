// Stand-in: the iterator object of androidx.collection's set views: the scan that feeds it writes the slot of the
// element it yields (position for the scatter set, index for the ordered one) before the element reaches it.
package unnamed;

public final class CoroutineWriter {
    public int position = -1;
    public int index = -1;
}
