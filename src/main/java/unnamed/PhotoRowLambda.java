/*
 * Builds the photo row inside a lazy list scope. It adds one keyed item per entry of the photo
 * list and then a last item for the add button. Each photo item reads its entry's address and
 * uploading flag while it composes, so the row follows upload progress as those states change.
 * Remove passes the PhotoItem object itself to onRemove.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.belrotro.homecrafter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The photo row's items: each photo (a spinner while it uploads) with its remove button, then the add button,
 * enabled while more photos are allowed.
 */
public final class PhotoRowLambda implements Function1 {
    private final SnapshotStateList photos;
    private final boolean enabled;
    private final Function1 onRemove;
    private final Function0 onAdd;

    public PhotoRowLambda(SnapshotStateList photos, boolean enabled, Function1 onRemove, Function0 onAdd) {
        this.photos = photos;
        this.enabled = enabled;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ListContentScope scope = (ListContentScope) scopeArg;
        // Items are keyed by PhotoItem.key, the photo's source, so an entry keeps its item and
        // slots while its state changes from null to the uploaded address. The photo is looked up
        // from the list again by index each time it composes.
        scope.items(photos.size(), index -> ((PhotoItem) photos.get((Integer) index)).key, null,
                new ComposableBlock(-1718391412, true, (Function4<Object, Integer, Composer, Object, Unit>) (item, index, composer, changed) -> {
                    PhotoItem photo = (PhotoItem) photos.get(index);
                    Object url = photo.state.getValue();
                    // Until the upload finishes, state is null, so the photo is drawn from its key
                    // instead of its uploaded address.
                    OfferStatusChip.Photo(url != null ? (String) url : photo.key, composer);
                    if ((Boolean) photo.uploading.getValue()) {
                        // Both branches open a replace group, so the composer sees a group whether
                        // or not the spinner is shown.
                        composer.startReplaceGroup(-1718391413);
                        Progress.CircularIndicator(null, TextColors.accent, 0.0F, 0L, 0, composer, 0, 29);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1718391414);
                        composer.end(false);
                    }
                    OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.photo_remove, composer), null, true,
                            () -> onRemove.invoke(photo), composer, 0, 2);
                    return Unit.INSTANCE;
                }));
        // The add button's enabled flag is the one captured when this block was built. It only
        // changes when the row composes again with a new value.
        scope.item("add", new ComposableBlock(-1718391415, true, (Function3<Object, Composer, Object, Unit>) (item, composer, changed) -> {
            OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.photo_add, composer), null, enabled, onAdd,
                    composer, 0, 2);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
