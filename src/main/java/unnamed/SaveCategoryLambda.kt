package unnamed

import com.belrotro.homecrafter.data.model.Category
import com.belrotro.homecrafter.data.model.CreateRequestBody
import com.belrotro.homecrafter.data.model.UpdateRequestBody
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SaveCategoryLambda(
    @JvmField val inputs: SnapshotStateList<PhotoItem>,
    @JvmField val categoryId: Long?,
    @JvmField val repository: ProfileRepository,
    @JvmField val onResult: () -> Unit,
    @JvmField val categoryState: MutableState,
    @JvmField val nameState: MutableState,
    @JvmField val descriptionState: MutableState,
    @JvmField val priceState: MutableState,
    @JvmField val quantityState: MutableState,
    @JvmField val imageState: MutableState,
    @JvmField val loadingState: MutableState,
    @JvmField val errorState: MutableState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var state: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>, p1)
                as SaveCategoryLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, p1: Any?): Continuation<*> {
        return SaveCategoryLambda(
            inputs, categoryId, repository, onResult, categoryState,
            nameState, descriptionState, priceState, quantityState,
            imageState, loadingState, errorState,
            completion as Continuation<Any?>
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val response: ApiResult
        when (state.toInt()) {
            0 -> {
                val list = ArrayList<String>()
                // Entries with a null value are skipped, and the rest keep their input order.
                val iterator = inputs.listIterator()
                while (iterator.hasNext()) {
                    val value = iterator.next().state.value as String?
                    if (value != null) {
                        list.add(value)
                    }
                }
                val api = repository.api
                val suspended = COROUTINE_SUSPENDED
                val itemId = categoryId
                if (itemId != null) {
                    // categoryState must hold a Category, and price and quantity must be Doubles,
                    // or these casts throw.
                    val id = (categoryState.value as Category).id
                    // Surrounding whitespace is removed, so "  Chair " is sent as "Chair".
                    val name = (nameState.value as String).trim().toString()
                    val description = (descriptionState.value as String).trim().toString()
                    val price = priceState.value as Double
                    val quantity = quantityState.value as Double
                    // Only the update body carries the image, and it may be null.
                    val image = imageState.value as String?
                    val body = UpdateRequestBody(itemId, id, name, description, list, price, quantity, image)
                    // The label is set before the call so that the resumed result is read in
                    // branch 1 for an update or branch 2 for a create. Both branches handle that
                    // result the same way.
                    state = 1
                    val outcome = api.executeRequest(ApiRequestSuspend(api, body, null, 5), this)
                    if (outcome == suspended) return suspended
                    response = outcome as ApiResult
                } else {
                    val id = (categoryState.value as Category).id
                    val name = (nameState.value as String).trim().toString()
                    val description = (descriptionState.value as String).trim().toString()
                    val price = priceState.value as Double
                    val quantity = quantityState.value as Double
                    val body = CreateRequestBody(id, name, description, list, price, quantity)
                    // A new category is created when categoryId is null.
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
        // Loading is cleared for both success and failure before the outcome is handled.
        loadingState.value = false
        if (response is ApiSuccess) {
            // onResult runs only on success. A failure instead stores its message in errorState.
            onResult()
        } else if (response is ApiFailure) {
            errorState.value = response.message
        } else {
            // Any ApiResult that is neither a success nor a failure throws.
            throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
