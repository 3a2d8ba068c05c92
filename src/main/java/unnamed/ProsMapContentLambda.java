/*
 * Bundles five unrelated callback bodies behind one two-argument function type and picks the body
 * from the kind byte set at construction. invoke passes both arguments to invokeKind, which casts
 * the three stored objects to what the chosen body needs. Kinds 0, 1 and 2 render a screen or
 * picker with fixed changed flags. Kind 3 launches a camera coroutine from a zoom value, and every
 * other kind draws map markers for nearby pros and Google places.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import com.belrotro.homecrafter.R;
import com.belrotro.homecrafter.data.model.Category;
import com.belrotro.homecrafter.data.model.GooglePlace;
import com.belrotro.homecrafter.data.model.NearbyPro;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProsMapContentLambda implements Function2 {
    /**
     * Selects the body in invokeKind: 0 is the category picker, 1 the history screen, 2 the
     * request detail, 3 the zoom effect, and any other value the marker drawing.
     */
    public final byte kind;
    /**
     * The three slots hold different objects per kind. In kind 3, for example, first is the
     * coroutine scope, second the view model and third the camera state. A mismatch shows up as a
     * ClassCastException at the cast.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Fixes kind to 1 and stores the repository, the change callback and the dismiss callback in
     * the slots that HistoryScreen reads from.
     */
    public ProsMapContentLambda(ProfileRepository repository, Function1 onChange, Function0 onDismiss, int flags) {
        this.kind = 1;
        this.first = repository;
        this.second = onChange;
        this.third = onDismiss;
    }

    @Override
    public final Object invoke(Object input, Object secondInput) {
        return invokeKind(input, secondInput);
    }

    public final Object invokeKind(Object input, Object secondInput) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        Object secondValue = this.second;

        // Each kind is a separate lambda body sharing this class
        switch (kind) {
            case 0:
                {
                    List list = (List) firstValue;
                    Category category = (Category) thirdValue;
                    Function1 onSelect = (Function1) secondValue;
                    Composer composer = (Composer) input;
                    ((Integer) secondInput).getClass();
                    // The second argument is only cast to Integer and null-checked through
                    // getClass. The changed flags passed on are always derived from 385, not from
                    // that argument.
                    ComposeHelpers.CategoryPicker(list, category, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 1:
                {
                    ProfileRepository repository = (ProfileRepository) firstValue;
                    Function1 onChange = (Function1) secondValue;
                    Function0 onDismiss = (Function0) thirdValue;
                    Composer composer = (Composer) input;
                    ((Integer) secondInput).getClass();
                    HistoryScreen.HistoryScreen(repository, onChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    AppViewModel viewModel = (AppViewModel) firstValue;
                    RequestState request = (RequestState) thirdValue;
                    OfferState offerState = (OfferState) secondValue;
                    Composer composer = (Composer) input;
                    ((Integer) secondInput).getClass();
                    RequestDetailScreen.RequestDetailScreen(viewModel, request, offerState, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) firstValue;
                    MapCameraState cameraState = (MapCameraState) thirdValue;
                    AppViewModel viewModel = (AppViewModel) secondValue;
                    // Here the arguments are floats rather than a composer. Only the first one,
                    // the zoom, is used; the second is only cast and null-checked.
                    float zoom = (Float) input;
                    ((Float) secondInput).getClass();
                    ComposeHelper.launch(scope, null, new MapEffect(zoom, cameraState, viewModel, null), 3);
                    return unit;
                }
            default:
                {
                    State pros = (State) firstValue;
                    State googlePlaces = (State) thirdValue;
                    Context context = (Context) secondValue;
                    Composer composer = (Composer) input;
                    // This is the only composer kind that uses the incoming changed flags instead
                    // of a fixed value. Example: flags 2 give (0, false) below, and flags 3 give
                    // (1, true).
                    int changedFlags = (Integer) secondInput;
                    // The body runs only when composer.inserting accepts the low bits of the changed
                    // flags. Otherwise composer.skipToGroupEnd() is called instead.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Opens one replace group for the whole pros loop, which is closed right
                        // after it. The Google places loop below runs without such a group.
                        composer.startReplaceGroup(-1773900932);
                        for (NearbyPro pro : (List<NearbyPro>) pros.getValue()) {
                            Number ratingAvg = pro.getRatingAvg();
                            String ratingText;
                            if (ratingAvg != null) {
                                Double average = ratingAvg.doubleValue();
                                Integer ratingCount = pro.getRatingCount();
                                // Example: average 4.66 with count 12 gives "★ 4.7 (12)". A null
                                // count prints as 0, giving "★ 4.7 (0)". Number formatting follows
                                // the default locale.
                                ratingText = String.format("\u2605 %.1f (%d)", Arrays.copyOf(new Object[]{average, Integer.valueOf(ratingCount != null ? ratingCount.intValue() : 0)}, 2));
                            } else {
                                ratingText = null;
                            }
                            Number distanceKm = pro.getDistanceKm();
                            // Example: distance 2.345 gives "2.3 km". A null distance leaves this
                            // part null.
                            String distanceText = distanceKm != null ? String.format("%.1f km", Arrays.copyOf(new Object[]{Double.valueOf(distanceKm.doubleValue())}, 1)) : null;
                            double lat = pro.getLat();
                            double lng = pro.getLng();
                            MarkerState markerState = ComposeText.rememberMarkerState(new LatLng(lat, lng), composer, 1);
                            String name = pro.getName();
                            // Either part may be null here. Both go to listOfNotNull and are joined
                            // with " · ".
                            String snippet = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{ratingText, distanceText}), " \u00b7 ", "", "", -1, "...", null);
                            MarkerColor markerColor = MarkerState.Saver;
                            // Passes the snippet and the pro's name, with null in the icon and
                            // click positions that the Google place markers fill.
                            ComposeText.Marker(markerState, null, 0.0F, 0L, null, 0L, snippet, name, false, null, null, null, null, composer, 0, 259582);
                        }
                        composer.end(false);
                        for (GooglePlace place : (List<GooglePlace>) googlePlaces.getValue()) {
                            Number rating = place.getRating();
                            String ratingText;
                            if (rating != null) {
                                Double average = rating.doubleValue();
                                Integer ratingCount = place.getRatingCount();
                                // Example: rating 4.0 with count 7 gives "★ 4.0 (7) · Google". A
                                // null count prints as 0.
                                ratingText = String.format("\u2605 %.1f (%d) \u00b7 Google", Arrays.copyOf(new Object[]{average, Integer.valueOf(ratingCount != null ? ratingCount.intValue() : 0)}, 2));
                            } else {
                                ratingText = null;
                            }
                            // A place without a rating falls back to the pros_map_google_source
                            // string, so ratingText is never null after this step. Each branch
                            // opens and closes its own replace group, so the stringResource call
                            // sits in a group that exists only when the fallback is used.
                            if (ratingText == null) {
                                composer.startReplaceGroup(-1165604703);
                                ratingText = StringResources.stringResource(R.string.pros_map_google_source, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1165608268);
                                composer.end(false);
                            }
                            double lat = place.getLat();
                            double lng = place.getLng();
                            MarkerState markerState = ComposeText.rememberMarkerState(new LatLng(lat, lng), composer, 1);
                            String name = place.getName();
                            // A null address leaves only the rating or fallback text in the
                            // snippet.
                            String snippet = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{ratingText, place.getAddress()}), " \u00b7 ", "", "", -1, "...", null);
                            BitmapDescriptor icon;
                            try {
                                // Builds the marker icon through the bitmap descriptor factory binder
                                IBitmapDescriptorFactory factory = IconFactoryHolder.factory;
                                // Preconditions.checkNotNull throws NullPointerException while the
                                // factory holder is null. Only RemoteException is caught below, so
                                // that failure propagates out of this body.
                                Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
                                BinderProxyBase proxy = (IconFactoryProxy) factory;
                                // Writes the single float 30.0 into the request parcel, passes 5
                                // to sendForReply, and reads the strong binder from the reply,
                                // which becomes the descriptor's IObjectWrapper.
                                Parcel data = proxy.newParcel();
                                data.writeFloat(30.0F);
                                Parcel reply = proxy.sendForReply(data, 5);
                                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
                                // The reply is recycled only after its binder has been read, since
                                // a recycled parcel can no longer be read.
                                reply.recycle();
                                icon = new BitmapDescriptor(wrapper);
                            } catch (RemoteException e) {
                                ErrorLogger.handle(e);
                                // A RemoteException is logged and this marker keeps the default
                                // icon.
                                icon = null;
                            }
                            // A non-short-circuit | makes both composer.changed and composer.changedInstance always
                            // run. The callback is rebuilt only when place or context changed, or
                            // when the slot still holds EmptyValue.INSTANCE.
                            boolean changed = composer.changed(place) | composer.changedInstance(context);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == EmptyValue.INSTANCE) {
                                // Rebuilding on change keeps the remembered callback tied to the
                                // current place and context rather than to those from an earlier
                                // run.
                                cached = new NavigationCallback(place, context, (byte) 10);
                                composer.updateRememberedValue(cached);
                            }
                            Function1 onClick = (Function1) cached;
                            MarkerColor markerColor = MarkerState.Saver;
                            // Unlike pro markers, place markers pass the icon, which is null after
                            // a RemoteException, and the remembered click callback.
                            ComposeText.Marker(markerState, null, 0.0F, 0L, icon, 0L, snippet, name, false, null, onClick, null, null, composer, 0, 226750);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Lets callers pick any kind. Here the second slot is typed as a function, which is what kinds
     * 0 and 1 expect there.
     */
    public ProsMapContentLambda(Object firstValue, Object thirdValue, Function secondValue, int flags, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
    }

    /**
     * Accepts any object in the second slot, which kinds 2, 3 and the marker kind need for the
     * offer state, the view model or the context.
     */
    public ProsMapContentLambda(Object firstValue, Object thirdValue, Object secondValue, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
    }
}
