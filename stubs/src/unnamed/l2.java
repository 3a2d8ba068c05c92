// Stand-in: the library Parcelable type that ChatHelpers.getParcelableCompat reads back from a Bundle.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class l2 implements Parcelable {
    public static final Parcelable.Creator<l2> CREATOR = new Parcelable.Creator<l2>() {
        @Override
        public l2 createFromParcel(Parcel parcel) {
            return new l2();
        }

        @Override
        public l2[] newArray(int size) {
            return new l2[size];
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
