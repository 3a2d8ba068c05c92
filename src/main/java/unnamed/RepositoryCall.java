package unnamed;

import com.belrotro.homecrafter.data.model.AcceptOfferBody;
import com.belrotro.homecrafter.data.model.CompleteRequestBody;
import kotlin.coroutines.Continuation;

/**
 * Execute blocks that carry an id or nothing: 0 request detail (request id), 1 accept an offer
 * (offer id), 2 the home feed, 3 complete a request (request id), 4 the profile (me), 5 the
 * categories, 6 the history.
 */
public final class RepositoryCall extends ExecuteBlock {
    final long id;

    public RepositoryCall(AuthRepository repository, long id, Continuation<Object> completion, int variant) {
        super(repository, completion, variant);
        this.id = id;
    }

    public RepositoryCall(AuthRepository repository, Continuation<Object> completion, int variant) {
        this(repository, 0L, completion, variant);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Continuation completion, Object value) {
        return new RepositoryCall(repository, id, completion, variant);
    }

    @Override
    Object call(ApiService api) {
        switch (variant) {
            case 0: return api.requestDetail(id, this);
            case 1: return api.acceptOffer(new AcceptOfferBody(id), this);
            case 2: return api.requests(this);
            case 3: return api.completeRequest(new CompleteRequestBody(id), this);
            case 4: return api.me(this);
            case 5: return api.categories(this);
            case 6: return api.history(this);
            default: throw unknownVariant();
        }
    }
}
