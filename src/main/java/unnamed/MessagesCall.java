/*
 * Fetches the messages of one request through ExecuteBlock: call passes id to ApiService.messages
 * with this block as its continuation, and create rebuilds the block with the same repository, id
 * and variant for each new completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The execute block of a request's chat: variant 2 loads the messages of request id. */
public final class MessagesCall extends ExecuteBlock {
    final long id;

    public MessagesCall(AuthRepository repository, long id, Continuation<Object> completion, byte variant) {
        super(repository, completion, variant);
        this.id = id;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Continuation completion, Object value) {
        return new MessagesCall(repository, id, completion, (byte) variant);
    }

    @Override
    Object call(ApiService api) {
        if (variant == 2) {
            return api.messages(id, this);
        }
        throw unknownVariant();
    }
}
