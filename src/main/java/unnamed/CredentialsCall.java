/*
 * Holds an email and a password for an ExecuteBlock. create copies them into each fresh block, and
 * call sends them to ApiService.login with that block as the continuation.
 */
package unnamed;

import com.belrotro.homecrafter.data.model.LoginRequest;
import kotlin.coroutines.Continuation;

/** The execute block of a login: variant 2 sends email and password. */
public final class CredentialsCall extends ExecuteBlock {
    final String email;
    final String password;

    public CredentialsCall(AuthRepository repository, String email, String password, Continuation<Object> completion, int variant) {
        super(repository, completion, variant);
        this.email = email;
        this.password = password;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Continuation completion, Object value) {
        return new CredentialsCall(repository, email, password, completion, variant);
    }

    @Override
    Object call(ApiService api) {
        if (variant == 2) {
            // The third LoginRequest value is always null here; any variant other than 2 throws
            // the IllegalArgumentException from unknownVariant.
            return api.login(new LoginRequest(email, password, null), this);
        }
        throw unknownVariant();
    }
}
