// Stand-in: activity-result's PickMultipleVisualMedia(maxItems): the system photo picker; the result is the list
// of picked Uris.
package unnamed;

public final class PickImagesContract extends ResultContract {
    public final int maxItems;

    public PickImagesContract(int maxItems) {
        super((byte) 0);
        this.maxItems = maxItems;
    }
}
