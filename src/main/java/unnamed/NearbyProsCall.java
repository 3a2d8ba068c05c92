package unnamed;

import kotlin.coroutines.Continuation;

/** The execute block of the pros map: the pros of a category near a point, with the places the server knows there. */
public final class NearbyProsCall extends ExecuteBlock {
    final long categoryId;
    final double lat;
    final double lng;

    public NearbyProsCall(AuthRepository repository, long categoryId, double lat, double lng, Continuation<Object> completion) {
        super(repository, completion, 0);
        this.categoryId = categoryId;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Continuation completion, Object value) {
        return new NearbyProsCall(repository, categoryId, lat, lng, completion);
    }

    @Override
    Object call(ApiService api) {
        return api.prosNearby(categoryId, lat, lng, this);
    }
}
