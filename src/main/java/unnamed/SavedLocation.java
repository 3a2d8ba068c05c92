/*
 * A Parcelable value holding a LatLng, a label and a description. writeToParcel writes them as
 * fields 2, 3 and 4 between an object header that is opened and then finished at the position it
 * returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class SavedLocation extends ParcelableBase {
    /**
     * Android looks up this static field to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<SavedLocation> CREATOR = new ParcelCreator((byte) 14);
    public final String description;
    public final LatLng location;
    public final String label;

    public SavedLocation(LatLng location, String label, String description) {
        this.location = location;
        this.label = label;
        this.description = description;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = StringResources.beginObjectHeader(parcel, 20293);
        StringResources.writeParcelable(parcel, 2, this.location, flags);
        StringResources.writeString(parcel, 3, this.label);
        StringResources.writeString(parcel, 4, this.description);
        // The header is finished only after all three fields are written.
        StringResources.finishObjectHeader(parcel, headerPosition);
    }
}
