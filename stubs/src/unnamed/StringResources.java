// Stand-in: compose-ui's stringResource (also with format arguments): the activity's resources.
package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(id, formatArgs);
    }

    /** Compose ui's boundsInRoot: the coordinates' rect (its size at its position) in the root. */
    public static FloatRect boundsInRoot(LayoutCoordinates coordinates) {
        long origin = coordinates.positionInRoot(0L);
        float left = OffsetMath.x(origin);
        float top = OffsetMath.y(origin);
        long size = coordinates.getSize();
        return new FloatRect(left, top, left + IntOffsets.x(size), top + IntOffsets.y(size));
    }

    // Play services' safe-parcel writer (SafeParcelWriter), for SavedLocation: the object header (id 20293, the
    // one SafeParcelWriter writes), typed fields by id, and the header's length once the fields are written.
    public static int beginObjectHeader(android.os.Parcel parcel, int headerId) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int headerPosition) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
