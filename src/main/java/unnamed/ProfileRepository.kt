package unnamed

import com.belrotro.homecrafter.data.model.CategoriesResponse
import com.belrotro.homecrafter.data.model.Category
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the screens share: the AuthRepository (under each name the code reads it by), the category
 * list, and the event that sends a pro without a subscription to the paywall. The one instance is
 * an AuthViewModel.
 */
open class ProfileRepository(@JvmField val authRepository: AuthRepository) : AppViewModel {
    val api: AuthRepository get() = authRepository
    val auth: AuthRepository get() = authRepository
    val apiClient: AuthRepository get() = authRepository
    val repository: AuthRepository get() = authRepository

    /** The server's categories; empty until loadCategories succeeds. */
    @JvmField
    val categories = MutableStateFlow<List<Category>>(emptyList())

    /** Posted when the server answers subscription_required. */
    @JvmField
    val subscriptionEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Fetches the categories; a failure leaves the list as it was. */
    suspend fun loadCategories() {
        val result = authRepository.executeRequest(RepositoryCall(authRepository, null, 5))
        if (result is ApiSuccess) {
            categories.value = (result.data as CategoriesResponse).categories
        }
    }

    /** Loads the categories once, so that screens can name the ids they show. */
    suspend fun prepare() {
        if (categories.value.isEmpty()) loadCategories()
    }
}

fun MutableSharedFlow<Unit>.post(value: Unit) {
    tryEmit(value)
}
