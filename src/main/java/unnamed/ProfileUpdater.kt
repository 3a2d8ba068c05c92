/*
 * Saves the edited profile and, for pro users, also stores map coordinates for the address. The
 * trimmed basic fields are sent first, and a failure sets the error and stops. On success the
 * saved flag is set. Then a pro user with a non-blank address has it geocoded, and any coordinates
 * found are sent as a pro profile update. The loading flag is cleared on each of the three return
 * paths.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belrotro.homecrafter.data.model.ProProfileUpdateRequest
import com.belrotro.homecrafter.data.model.ProfileUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileUpdater(
    private val repository: ProfileRepository,
    private val isPro: Boolean,
    private val context: Context,
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val landlineState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val avatarState: MutableState<String?>,
    private val savedState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun update() {
        val apiClient = repository.apiClient
        val request = ProfileUpdateRequest(
            nameState.value.trim(),
            phoneState.value.trim(),
            landlineState.value.trim(),
            addressState.value.trim(),
            avatarState.value,
        )
        when (val profileResult = apiClient.executeRequest(ApiRequestSuspend(apiClient, request, null, 4))) {
            is ApiFailure -> {
                // Stops before the saved flag and the geocoding step.
                errorState.value = profileResult.message
                loadingState.value = false
                return
            }
            is ApiSuccess -> Unit
        }

        savedState.value = true

        // Non-pro users and blank addresses skip geocoding; saved is already true here.
        if (!isPro || addressState.value.isBlank()) {
            loadingState.value = false
            return
        }

        val address = addressState.value.trim()
        // geocodeAddress runs on Dispatchers.IO, and the caller resumes with its result.
        val coordinates = withContext(Dispatchers.IO) {
            geocodeAddress(address, context)
        }
        // A null result means no coordinates, so no pro update is sent and only loading is
        // cleared.
        if (coordinates != null) {
            // Only lat and lng go in this request; the saved flag was set earlier from the basic
            // update alone.
            apiClient.updateProProfile(
                ProProfileUpdateRequest(
                    lat = coordinates.latitude,
                    lng = coordinates.longitude,
                )
            )
        }

        loadingState.value = false
    }
}
