/*
 * The target must be a MapNode, and every case but 16 uses it only for a null check. The value's
 * type depends on the operation: Boolean for most, Integer for 5, any Number for 3 and 4,
 * MapTypeValue for 2, MapStyleOptions for 1, LatLngBounds for 0, MapSetting for 16, and only null
 * for 17. Operations 6 to 15 write to the delegate of map.settings(), 16 hands off to
 * MapUpdates.apply, and the rest write to map.delegate. Operations 1 and 19 wait for a reply
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;

/**
 * Runs one map setting change, chosen by operation. Each case packs its value into a Parcel from a
 * delegate and sends it under a numbered transaction code. Apply returns Unit.INSTANCE on success. A
 * RemoteException is passed to ErrorLogger.handle and apply then returns null, so null means the
 * remote call failed.
 */
public final class MapOperationDispatcher implements ProsMapContent {
    /**
     * Values 0 to 20 have their own cases; any other byte, negatives included, runs the default
     * case.
     */
    public final byte operation;
    /**
     * Gives both the map delegate and, through settings(), the UI settings delegate; most cases
     * null-check it with getClass first.
     */
    public final MapHandle map;

    @Override
    public final Object apply(final Object target, final Object value) {
        // This stays Unit.INSTANCE unless a catch block clears it. Case 17 is the only case that returns
        // null by another route.
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Every case casts target to MapNode first, so a target of another type throws
        // ClassCastException before any parcel is built.
        switch (this.operation) {
            case 20:
            {
                final MapNode node = (MapNode) target;
                // Casting to boolean unboxes a Boolean, so a null value throws
                // NullPointerException and a non-Boolean throws ClassCastException before anything
                // is sent.
                final boolean enabled = (boolean) value;
                node.getClass();
                final MapHandle map = this.map;
                map.getClass();
                try {
                    // Keeps the RemoteException catch legal: send() declares no checked exception.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase delegate = map.delegate;
                    final Parcel data = delegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    // true is written as ParcelHelper.marker and false as 0; every boolean case
                    // uses this encoding.
                    data.writeInt(enabled ? marker : 0);
                    // No reply parcel is handled on this path, unlike case 19.
                    delegate.send(data, 22);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 19: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final MapHandle map = this.map;
                map.getClass();
                // No dummy throw here: sendForReply can throw RemoteException itself, which is
                // what lets this catch compile.
                try {
                    final BinderProxyBase delegate = map.delegate;
                    final Parcel data = delegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    // The reply's single int is read and dropped, then recycle returns the parcel
                    // to the Parcel pool.
                    final Parcel reply = delegate.sendForReply(data, 20);
                    reply.readInt();
                    reply.recycle();
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 18: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final MapHandle map = this.map;
                map.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase delegate = map.delegate;
                    final Parcel data = delegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    // Same shape as case 20, with a different code on map.delegate.
                    delegate.send(data, 41);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            // Only a null value is accepted. It is sent as a null interface, and success returns
            // Unit.INSTANCE from inside the try.
            case 17: {
                final MapNode node = (MapNode) target;
                if (value == null) {
                    node.getClass();
                    // map is not null-checked first here; a null map throws NullPointerException
                    // outside the try.
                    final BinderProxyBase delegate = this.map.delegate;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        final Parcel data = delegate.newParcel();
                        ParcelHelper.writeInterface(data, null);
                        delegate.send(data, 24);
                        return result;
                    }
                    catch (RemoteException ex) {
                        // Nothing is cleared here; after logging, control leaves the if and
                        // reaches return null.
                        ErrorLogger.handle(ex);
                    }
                }
                else {
                    // If NotSupported.fail returns instead of throwing, control falls to return
                    // null.
                    NotSupported.fail();
                }
                return null;
            }
            case 16: {
                final MapNode node = (MapNode) target;
                final MapSetting setting = (MapSetting) value;
                node.getClass();
                setting.getClass();
                // Nothing is caught here, so whatever MapUpdates.apply throws propagates;
                // Unit.INSTANCE comes back only when it completes.
                MapUpdates.apply(node, this.map, setting);
                return result;
            }
            case 15: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                // Operations 6 to 15 go to the settings delegate, not map.delegate. settings()
                // runs before the try, so anything it throws is not caught by this case.
                final UiSettingsHandle settings = this.map.settings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A delegate that is not a UiSettingsDelegate throws ClassCastException inside
                    // the try, which the RemoteException catch does not handle.
                    final BinderProxyBase settingsDelegate = (UiSettingsDelegate) settings.delegate;
                    final Parcel data = settingsDelegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    settingsDelegate.send(data, 5);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 14: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final UiSettingsHandle settings = this.map.settings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase settingsDelegate = (UiSettingsDelegate) settings.delegate;
                    final Parcel data = settingsDelegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    settingsDelegate.send(data, 1);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 13: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final UiSettingsHandle settings = this.map.settings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase settingsDelegate = (UiSettingsDelegate) settings.delegate;
                    final Parcel data = settingsDelegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    settingsDelegate.send(data, 6);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 12: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final UiSettingsHandle settings = this.map.settings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase settingsDelegate = (UiSettingsDelegate) settings.delegate;
                    final Parcel data = settingsDelegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    settingsDelegate.send(data, 20);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 11: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final UiSettingsHandle settings = this.map.settings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase settingsDelegate = (UiSettingsDelegate) settings.delegate;
                    final Parcel data = settingsDelegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    settingsDelegate.send(data, 4);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 10: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final UiSettingsHandle settings = this.map.settings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase settingsDelegate = (UiSettingsDelegate) settings.delegate;
                    final Parcel data = settingsDelegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    settingsDelegate.send(data, 7);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 9: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final UiSettingsHandle settings = this.map.settings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase settingsDelegate = (UiSettingsDelegate) settings.delegate;
                    final Parcel data = settingsDelegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    settingsDelegate.send(data, 3);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 8: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final UiSettingsHandle settings = this.map.settings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase settingsDelegate = (UiSettingsDelegate) settings.delegate;
                    final Parcel data = settingsDelegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    // Code 18 here goes to the settings delegate; the default case sends 18 to
                    // map.delegate, a different receiver.
                    settingsDelegate.send(data, 18);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 7: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final UiSettingsHandle settings = this.map.settings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase settingsDelegate = (UiSettingsDelegate) settings.delegate;
                    final Parcel data = settingsDelegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    settingsDelegate.send(data, 16);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 6: {
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final UiSettingsHandle settings = this.map.settings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase settingsDelegate = (UiSettingsDelegate) settings.delegate;
                    final Parcel data = settingsDelegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    settingsDelegate.send(data, 2);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            // A null Integer sends nothing and still returns Unit.INSTANCE, so null leaves the setting as
            // it was.
            case 5: {
                final MapNode node = (MapNode) target;
                final Integer number = (Integer) value;
                node.getClass();
                if (number != null) {
                    final int intValue = number.intValue();
                    final MapHandle map = this.map;
                    map.getClass();
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        final BinderProxyBase delegate = map.delegate;
                        final Parcel data = delegate.newParcel();
                        // The int is written with no range check.
                        data.writeInt(intValue);
                        delegate.send(data, 113);
                    }
                    catch (RemoteException ex) {
                        ErrorLogger.handle(ex);
                        result = null;
                    }
                }
                return result;
            }
            case 4: {
                final MapNode node = (MapNode) target;
                // Any Number is narrowed with floatValue: an Integer 3 is sent as 3.0f and a
                // Double loses precision; a null value throws NullPointerException.
                final float floatValue = ((Number) value).floatValue();
                node.getClass();
                final MapHandle map = this.map;
                map.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase delegate = map.delegate;
                    final Parcel data = delegate.newParcel();
                    data.writeFloat(floatValue);
                    delegate.send(data, 92);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 3: {
                final MapNode node = (MapNode) target;
                // Same conversion as case 4, under code 93 instead of 92.
                final float floatValue = ((Number) value).floatValue();
                node.getClass();
                final MapHandle map = this.map;
                map.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase delegate = map.delegate;
                    final Parcel data = delegate.newParcel();
                    data.writeFloat(floatValue);
                    delegate.send(data, 93);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 2: {
                final MapNode node = (MapNode) target;
                final MapTypeValue mapType = (MapTypeValue) value;
                node.getClass();
                mapType.getClass();
                // Only the byte code is sent; writeInt widens it, so a byte of -1 is written as
                // the int -1.
                final byte code = mapType.code;
                final MapHandle map = this.map;
                map.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase delegate = map.delegate;
                    final Parcel data = delegate.newParcel();
                    data.writeInt(code);
                    delegate.send(data, 16);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 1: {
                final MapNode node = (MapNode) target;
                final MapStyleOptions style = (MapStyleOptions) value;
                node.getClass();
                final MapHandle map = this.map;
                map.getClass();
                // As in case 19, sendForReply makes a dummy throw unnecessary.
                try {
                    final BinderProxyBase delegate = map.delegate;
                    final Parcel data = delegate.newParcel();
                    // The cast lets null through; what is then written is up to
                    // ParcelHelper.writeParcelable.
                    ParcelHelper.writeParcelable(data, style);
                    final Parcel reply = delegate.sendForReply(data, 91);
                    reply.readInt();
                    reply.recycle();
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            case 0: {
                final MapNode node = (MapNode) target;
                final LatLngBounds latLngBounds = (LatLngBounds) value;
                node.getClass();
                final MapHandle map = this.map;
                map.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase delegate = map.delegate;
                    final Parcel data = delegate.newParcel();
                    // Flattened the same way as the style in case 1, but sent without waiting for
                    // a reply.
                    ParcelHelper.writeParcelable(data, latLngBounds);
                    delegate.send(data, 95);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
            default: {
                // Reached for any operation byte above 20 or below 0.
                final MapNode node = (MapNode) target;
                final boolean enabled = (boolean) value;
                node.getClass();
                final MapHandle map = this.map;
                map.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final BinderProxyBase delegate = map.delegate;
                    final Parcel data = delegate.newParcel();
                    final int marker = ParcelHelper.marker;
                    data.writeInt(enabled ? marker : 0);
                    // Same code as case 8, but on map.delegate.
                    delegate.send(data, 18);
                }
                catch (RemoteException ex) {
                    ErrorLogger.handle(ex);
                    result = null;
                }
                return result;
            }
        }
    }
    
    public MapOperationDispatcher(final MapHandle map, final byte operation) {
        // The byte is stored without a check; an unknown value selects the default case on every
        // apply.
        this.operation = operation;
        this.map = map;
    }
}
