/*
 * Fetches one service request by id and copies its fields into Compose state objects supplied by
 * the caller. It replaces the photo list and picks the category from the repository's category
 * list, or writes the failure message to the error state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belrotro.homecrafter.data.model.Category

/**
 * Loads the request details, photos, and category mapping for the detail screen.
 */
class ServiceRequestDetailLoader(
    private val requestId: Long?,
    private val repository: ProfileRepository,
    private val photos: SnapshotStateList<PhotoItem>,
    private val title: MutableState<String?>,
    private val description: MutableState<String?>,
    private val lat: MutableState<Double?>,
    private val lng: MutableState<Double?>,
    private val addressText: MutableState<String?>,
    private val category: MutableState<Category?>,
    private val error: MutableState<String?>,
    private val loading: MutableState<Boolean>
) {
    suspend fun load() {
        // A null id returns here, before loading is set to false.
        val id = requestId ?: return
        when (val result = repository.api.requestDetail(id)) {
            is ApiSuccess -> {
                val req = result.data.request
                title.value = req.title
                description.value = req.description
                lat.value = req.lat
                lng.value = req.lng
                addressText.value = req.addressText
                // Clearing first keeps a repeated load from duplicating photos.
                photos.clear()
                req.photos?.forEach { url -> photos.add(PhotoItem(url, url)) }
                repository.loadCategories()
                // Categories are loaded before this lookup, and if no id matches, the previous
                // category is kept.
                category.value = repository.categories.value.find { it.id == req.categoryId } ?: category.value
            }
            is ApiFailure -> error.value = result.message
        }
        // Reached after both success and failure.
        loading.value = false
    }
}
