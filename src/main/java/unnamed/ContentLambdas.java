/*
 * Fills a lazy list scope from the photo addresses of the ServiceRequest held in first; invoke
 * does not consult the kind field.
 */
package unnamed;

import com.belrotro.homecrafter.data.model.ServiceRequest;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Lazy list contents of the request screens; kind 13: a request's photos, one image each, keyed by address. */
public final class ContentLambdas implements Function1 {
    public final byte kind;
    public final Object first;

    public ContentLambdas(Object first, byte kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ListContentScope scope = (ListContentScope) scopeArg;
        List<String> photos = ((ServiceRequest) first).getPhotos();
        // Adds one item per photo, keyed by the photo string itself, so an empty list adds no
        // items. Content type is null, and each item renders the photo at its index.
        scope.items(photos.size(), index -> photos.get((Integer) index), null, new ComposableBlock(-1360717322, true,
                (Function4<Object, Integer, Composer, Object, Unit>) (item, index, composer, changed) -> {
                    OfferStatusChip.Photo(photos.get(index), composer);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
