/*
 * Fetches the current user's profile and copies it into separate Compose states for the editing
 * fields. It calls prepare on the repository first, then getMe. On success every field is filled,
 * and on failure only the error state is set. The loading flag is cleared in both cases.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.belrotro.homecrafter.data.model.MeResponse

class ProfileLoader(
    private val repository: ProfileRepository,
    private val profileState: MutableState<MeResponse?>,
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val landlineState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val avatarState: MutableState<String?>,
    private val bioState: MutableState<String>,
    private val radiusState: MutableState<String>,
    private val categoriesState: MutableState<Set<Long>>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun load() {
        repository.prepare()
        when (val result = repository.apiClient.getMe()) {
            is ApiSuccess -> {
                val me = result.data
                profileState.value = me
                nameState.value = me.user.name
                // Missing optional text becomes an empty string so text fields never hold null;
                // the avatar alone stays nullable.
                phoneState.value = me.user.phoneMobile ?: ""
                landlineState.value = me.user.phoneLandline ?: ""
                addressState.value = me.user.addressText ?: ""
                avatarState.value = me.user.avatarUrl
                bioState.value = me.proProfile?.bio ?: ""
                // Radius is kept as editable text, e.g. 15 becomes "15"; no pro profile or no
                // radius gives "".
                radiusState.value = me.proProfile?.serviceRadiusKm?.toString() ?: ""
                // Duplicate category ids collapse in the set; a null list gives an empty set.
                categoriesState.value = me.categoryIds?.toSet() ?: emptySet()
            }
            is ApiFailure -> errorState.value = result.message
        }
        loadingState.value = false
    }
}
