/*
 * Suspend extensions on AuthRepository that hand request bodies to its api member and return the
 * reply untyped as Any?. All but uploadPhoto pass their argument through unchanged, while
 * uploadPhoto first wraps a file in a multipart part.
 */
package unnamed

import com.belrotro.homecrafter.data.model.CreateOfferBody
import com.belrotro.homecrafter.data.model.CreateRequestBody
import com.belrotro.homecrafter.data.model.ProProfileUpdateRequest
import com.belrotro.homecrafter.data.model.ProfileUpdateRequest
import com.belrotro.homecrafter.data.model.UpdateOfferBody
import com.belrotro.homecrafter.data.model.UpdateRequestBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The reply is returned as Any?, so each caller must check or cast it before use.
 */
public suspend fun AuthRepository.createOffer(body: CreateOfferBody): Any? {
    return api.createOffer(body)
}

public suspend fun AuthRepository.createRequest(body: CreateRequestBody): Any? {
    return api.createRequest(body)
}

public suspend fun AuthRepository.updateOffer(body: UpdateOfferBody): Any? {
    return api.updateOffer(body)
}

public suspend fun AuthRepository.updateProProfile(request: ProProfileUpdateRequest): Any? {
    return api.updateProProfile(request)
}

public suspend fun AuthRepository.updateProfile(request: ProfileUpdateRequest): Any? {
    return api.updateProfile(request)
}

public suspend fun AuthRepository.updateRequest(body: UpdateRequestBody): Any? {
    return api.updateRequest(body)
}

public suspend fun AuthRepository.uploadPhoto(file: File): Any? {
    // An unparseable media type leaves the body without a content type.
    var mediaType: MediaType? = null
    try {
        mediaType = "image/*".toMediaType()
    } catch (ignored: IllegalArgumentException) {
    }
    // The body reads the file when the request is written, not here, so the file must still exist
    // at send time.
    val requestBody = file.asRequestBody(mediaType)
    // The part goes out under form field "photo" with the file's own name as filename, so a.jpg is
    // sent as a.jpg.
    val part = MultipartBody.Part.createFormData("photo", file.name, requestBody)
    return api.uploadPhoto(part)
}
