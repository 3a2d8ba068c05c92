/*
 * Saves a request from form state. It gathers the non-null photo URLs and reads category, title,
 * description and coordinates from the MutableState fields. It then sends an update body when
 * requestId is set, or a create body otherwise, through api.executeRequest. The state byte records
 * which call the coroutine is suspended in (1 for update, 2 for create), and both resume with the
 * ApiResult as result. After the call, loadingState is set to false, and the result decides
 * between calling onSaved and storing an error message.
 */
package unnamed

import com.belrotro.homecrafter.data.model.Category
import com.belrotro.homecrafter.data.model.CreateRequestBody
import com.belrotro.homecrafter.data.model.UpdateRequestBody
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SaveRequestLambda(
    @JvmField val photos: SnapshotStateList<PhotoItem>,
    @JvmField val requestId: Long?,
    @JvmField val repository: ProfileRepository,
    @JvmField val onSaved: () -> Unit,
    @JvmField val categoryState: MutableState,
    @JvmField val titleState: MutableState,
    @JvmField val descriptionState: MutableState,
    @JvmField val latitudeState: MutableState,
    @JvmField val longitudeState: MutableState,
    @JvmField val addressState: MutableState,
    @JvmField val loadingState: MutableState,
    @JvmField val errorState: MutableState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the request is sent, and 1 or 2 while waiting on the update or create call. Any
     * other value throws on resume.
     */
    @JvmField var state: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>, p1)
                as SaveRequestLambda).invokeSuspend(Unit)
    }

    /**
     * p1 is ignored, so the lambda depends only on its captured states.
     */
    override fun create(completion: Continuation<*>, p1: Any?): Continuation<*> {
        return SaveRequestLambda(
            photos, requestId, repository, onSaved, categoryState,
            titleState, descriptionState, latitudeState, longitudeState,
            addressState, loadingState, errorState,
            completion as Continuation<Any?>
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val response: ApiResult
        when (state.toInt()) {
            0 -> {
                val photoUrls = ArrayList<String>()
                // Photos whose state value is null are skipped, so photoUrls can be shorter than
                // photos. For example, two photos with one null value give a list of one URL.
                val iterator = photos.listIterator()
                while (iterator.hasNext()) {
                    val value = iterator.next().state.value as String?
                    if (value != null) {
                        photoUrls.add(value)
                    }
                }
                val api = repository.api
                val suspended = COROUTINE_SUSPENDED
                val existingId = requestId
                if (existingId != null) {
                    // categoryState must hold a Category, and lat and lng must be Doubles,
                    // or these casts throw.
                    val categoryId = (categoryState.value as Category).id
                    // trim() drops leading and trailing whitespace, so a title made only of spaces
                    // is sent as an empty string.
                    val title = (titleState.value as String).trim().toString()
                    val description = (descriptionState.value as String).trim().toString()
                    val lat = latitudeState.value as Double
                    val lng = longitudeState.value as Double
                    // Only the update body carries the address, and it may be null.
                    val address = addressState.value as String?
                    val body = UpdateRequestBody(existingId, categoryId, title, description, photoUrls, lat, lng, address)
                    // state is set before executeRequest so that a resume lands in branch 1 and
                    // reads the ApiResult from result.
                    state = 1
                    val outcome = api.executeRequest(ApiRequestSuspend(api, body, null, 5), this)
                    if (outcome == suspended) return suspended
                    response = outcome as ApiResult
                } else {
                    val categoryId = (categoryState.value as Category).id
                    val title = (titleState.value as String).trim().toString()
                    val description = (descriptionState.value as String).trim().toString()
                    val lat = latitudeState.value as Double
                    val lng = longitudeState.value as Double
                    val body = CreateRequestBody(categoryId, title, description, photoUrls, lat, lng)
                    // A new request is created when requestId is null.
                    state = 2
                    val outcome = api.executeRequest(ApiRequestSuspend(api, body, null, 1), this)
                    if (outcome == suspended) return suspended
                    response = outcome as ApiResult
                }
            }
            1 -> {
                response = result as ApiResult
            }
            2 -> {
                response = result as ApiResult
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // loadingState is cleared after both success and failure, but not when an exception
        // escapes earlier.
        loadingState.value = false
        if (response is ApiSuccess) {
            // onSaved runs only on success. A failure instead stores its message in errorState.
            onSaved()
        } else if (response is ApiFailure) {
            errorState.value = response.message
        } else {
            // Any ApiResult other than ApiSuccess or ApiFailure throws here.
            throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
