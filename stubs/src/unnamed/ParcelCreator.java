// Stand-in: the maps library's merged Parcelable creators (kind 14: SavedLocation); reads the safe-parcel
// fields back through Play services' own SafeParcelReader.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng location = null;
        String label = null;
        String description = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    location = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SavedLocation(location, label, description);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedLocation[size];
    }
}
