package unnamed

import android.content.Context
import android.location.Geocoder
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belrotro.homecrafter.data.model.Category
import com.belrotro.homecrafter.data.model.PhotoUploadResponse
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs a suspend block as the body of a LaunchedEffect (invoke(scope, continuation)); the pros map's effects too. */
@Suppress("UNCHECKED_CAST")
internal fun effect(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** The register form's effect on category or role changes (kind 8): a pro keeps only ids that exist, a client none. */
class RegisterLambda(
    @JvmField val role: MutableState,
    @JvmField val selectedCategories: MutableState,
    @JvmField val categories: MutableState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val ids = (categories.value as List<*>).map { (it as Category).id }.toSet()
        selectedCategories.value =
            if (role.value == "pro") (selectedCategories.value as Set<*>).filter { it in ids }.toSet() else emptySet<Long>()
        return Unit
    }
}

/** The request form's default category: the first one, when creating and nothing is chosen yet. */
class DefaultCategoryEffect(
    @JvmField val editing: Boolean,
    @JvmField val selectedCategory: MutableState,
    @JvmField val categories: MutableState,
    @JvmField val loading: MutableState,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val list = categories.value as List<*>
        if (!editing && !(loading.value as Boolean) && selectedCategory.value == null && list.isNotEmpty()) {
            selectedCategory.value = list.first()
        }
        return Unit
    }
}

/** The request form's load of the request it edits (ServiceRequestDetailLoader). */
@Suppress("UNCHECKED_CAST")
class LoadRequestEffect(
    requestId: Long?,
    repository: ProfileRepository,
    photos: SnapshotStateList<PhotoItem>,
    title: MutableState,
    description: MutableState,
    latitude: MutableState,
    longitude: MutableState,
    addressText: MutableState,
    category: MutableState,
    error: MutableState,
    loading: MutableState,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val loader = ServiceRequestDetailLoader(
        requestId, repository, photos, title as androidx.compose.runtime.MutableState<String?>,
        description as androidx.compose.runtime.MutableState<String?>, latitude as androidx.compose.runtime.MutableState<Double?>,
        longitude as androidx.compose.runtime.MutableState<Double?>, addressText as androidx.compose.runtime.MutableState<String?>,
        category as androidx.compose.runtime.MutableState<Category?>, error as androidx.compose.runtime.MutableState<String?>,
        loading as androidx.compose.runtime.MutableState<Boolean>,
    )

    override fun invoke(p1: Any?, p2: Any?): Any? = effect(p2) { loader.load() }
}

/**
 * The location permission's answer (kind 0): when granted, the device's last known position (the newest of its
 * providers) fills latitude and longitude, and its address, when the geocoder finds one, the address text.
 */
class LocationResultLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val latitude: MutableState,
    @JvmField val longitude: MutableState,
    @JvmField val addressText: MutableState,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(granted: Any?): Any {
        if (granted != true) return Unit
        scope.launch {
            val location = lastKnownLocation(context) ?: return@launch
            latitude.value = location.latitude
            longitude.value = location.longitude
            addressText.value = withContext(Dispatchers.IO) {
                @Suppress("DEPRECATION")
                runCatching { Geocoder(context).getFromLocation(location.latitude, location.longitude, 1) }
                    .getOrNull()?.firstOrNull()?.getAddressLine(0)
            }
        }
        return Unit
    }
}

/**
 * The photo picker's answer (kind 0): each picked photo joins the list at once, uploading; uploadPhoto sends a
 * copy of it, and its address replaces the upload mark. A photo that cannot be read or sent leaves the list.
 */
class PhotosResultLambda(
    @JvmField val photos: SnapshotStateList<PhotoItem>,
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: ProfileRepository,
    @JvmField val context: Context,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(uris: Any?): Any {
        for (uri in uris as List<*>) {
            val photo = PhotoItem(uri.toString(), null)
            photos.add(photo)
            scope.launch {
                val file = withContext(Dispatchers.IO) {
                    runCatching {
                        val copy = File.createTempFile("photo", ".jpg", context.cacheDir)
                        context.contentResolver.openInputStream(uri as Uri)!!.use { input ->
                            copy.outputStream().use { input.copyTo(it) }
                        }
                        copy
                    }.getOrNull()
                }
                val api = repository.authRepository
                val result = file?.let { api.executeRequest(ApiRequestSuspend(api, it, null, 6)) }
                if (result is ApiSuccess<*>) {
                    photo.state.value = (result.data as PhotoUploadResponse).url
                    photo.uploading.value = false
                } else {
                    photos.remove(photo)
                }
            }
        }
        return Unit
    }
}

/** The request form's submit: marks it submitting and saves through SaveRequestLambda (create or update). */
class SubmitRequestLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val submitting: MutableState,
    @JvmField val photos: SnapshotStateList<PhotoItem>,
    @JvmField val requestId: Long?,
    @JvmField val repository: ProfileRepository,
    @JvmField val onDone: Function0<*>,
    @JvmField val category: MutableState,
    @JvmField val title: MutableState,
    @JvmField val description: MutableState,
    @JvmField val latitude: MutableState,
    @JvmField val longitude: MutableState,
    @JvmField val addressText: MutableState,
    @JvmField val error: MutableState,
) : Function0<Any?> {
    override fun invoke(): Any {
        submitting.value = true
        error.value = null
        val save = SaveRequestLambda(
            photos, requestId, repository, { onDone.invoke() }, category, title, description, latitude, longitude,
            addressText, submitting, error, null,
        )
        ComposeHelper.launch(scope, null, save, 1)
        return Unit
    }
}
