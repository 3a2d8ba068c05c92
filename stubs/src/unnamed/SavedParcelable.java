// Stand-in: the library Parcelable type that ChatHelpers.getParcelableCompat reads back from a Bundle.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedParcelable implements Parcelable {
    public static final Parcelable.Creator<SavedParcelable> CREATOR = new Parcelable.Creator<SavedParcelable>() {
        @Override
        public SavedParcelable createFromParcel(Parcel parcel) {
            return new SavedParcelable();
        }

        @Override
        public SavedParcelable[] newArray(int size) {
            return new SavedParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
