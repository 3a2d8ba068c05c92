/*
 * Sends one string to the API as a request body: ExecuteBlock supplies the repository, completion
 * and variant, `create` copies the block for a new completion, and `call` picks the endpoint from
 * `variant`, passing this block as the continuation so the API result resumes it.
 */
package unnamed;

import com.belrotro.homecrafter.data.model.PasswordResetRequestBody;
import com.belrotro.homecrafter.data.model.VerifySubscriptionBody;
import kotlin.coroutines.Continuation;

/** Execute blocks that carry one text: 0 verify a subscription purchase token, 2 ask for a password-reset code by email. */
public final class RepositoryTextCall extends ExecuteBlock {
    final String text;

    public RepositoryTextCall(AuthRepository repository, String text, Continuation<Object> completion, int variant) {
        super(repository, completion, variant);
        this.text = text;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Continuation completion, Object value) {
        // The value argument is ignored; the copy keeps the same repository, text and variant and
        // changes only the completion.
        return new RepositoryTextCall(repository, text, completion, variant);
    }

    @Override
    Object call(ApiService api) {
        switch (variant) {
            case 0: return api.verifySubscription(new VerifySubscriptionBody(text), this);
            case 2: return api.requestPasswordReset(new PasswordResetRequestBody(text), this);
            // Variant 1 and any other number besides 0 and 2 fail here, so callers may only build
            // this block with 0 or 2.
            default: throw unknownVariant();
        }
    }
}
