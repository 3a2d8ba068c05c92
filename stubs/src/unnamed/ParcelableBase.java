// Stand-in: Play services' safe-parcelable base under its minified name; hands on to the real AbstractSafeParcelable.
package unnamed;

public abstract class ParcelableBase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
