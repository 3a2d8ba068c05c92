/*
 * Carries one request body into an ExecuteBlock and, when the block runs, hands it to the API call
 * that its variant selects. The body's real type must match the variant, because call casts it
 * without a check; a body of the wrong type throws ClassCastException.
 */
package unnamed;

import com.belrotro.homecrafter.data.model.CreateOfferBody;
import com.belrotro.homecrafter.data.model.CreateRequestBody;
import com.belrotro.homecrafter.data.model.PasswordResetConfirmBody;
import com.belrotro.homecrafter.data.model.ProProfileUpdateRequest;
import com.belrotro.homecrafter.data.model.ProfileUpdateRequest;
import com.belrotro.homecrafter.data.model.SendMessageBody;
import com.belrotro.homecrafter.data.model.UpdateOfferBody;
import com.belrotro.homecrafter.data.model.UpdateRequestBody;
import java.io.File;
import kotlin.coroutines.Continuation;

/**
 * Execute blocks that carry a body: 0-6 are the calls of ApiRequestSuspend.kt in
 * its order (createOffer, createRequest, updateOffer, updateProProfile, updateProfile,
 * updateRequest, uploadPhoto with a File); 7 sends a chat message, 8 confirms a password reset.
 */
public final class ApiRequestSuspend extends ExecuteBlock {
    /**
     * Typed per variant and held unchanged, so every copy made by create sends the same body.
     */
    final Object body;

    public ApiRequestSuspend(AuthRepository repository, Object body, Continuation<Object> completion, int variant) {
        super(repository, completion, variant);
        this.body = body;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Continuation completion, Object value) {
        // The copy keeps the repository, body and variant and takes the new completion; value is
        // ignored.
        return new ApiRequestSuspend(repository, body, completion, variant);
    }

    @Override
    Object call(ApiService api) {
        // Variants 0 to 6 go through the ApiRequestSuspendKt helpers with the repository, while 7
        // and 8 call ApiService directly. Each passes this as the continuation, so a suspended
        // call resumes this block. Any other variant throws the IllegalArgumentException built by
        // unknownVariant.
        switch (variant) {
            case 0: return ApiRequestSuspendKt.createOffer(repository, (CreateOfferBody) body, this);
            case 1: return ApiRequestSuspendKt.createRequest(repository, (CreateRequestBody) body, this);
            case 2: return ApiRequestSuspendKt.updateOffer(repository, (UpdateOfferBody) body, this);
            case 3: return ApiRequestSuspendKt.updateProProfile(repository, (ProProfileUpdateRequest) body, this);
            case 4: return ApiRequestSuspendKt.updateProfile(repository, (ProfileUpdateRequest) body, this);
            case 5: return ApiRequestSuspendKt.updateRequest(repository, (UpdateRequestBody) body, this);
            case 6: return ApiRequestSuspendKt.uploadPhoto(repository, (File) body, this);
            case 7: return api.sendMessage((SendMessageBody) body, this);
            case 8: return api.confirmPasswordReset((PasswordResetConfirmBody) body, this);
            default: throw unknownVariant();
        }
    }
}
