package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.belrotro.homecrafter.data.model.ProsNearbyResponse
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation

/** The newest last-known fix of the device's enabled providers; null without one, or without location allowed. */
internal fun lastKnownLocation(context: Context): Location? {
    val manager = context.getSystemService(LocationManager::class.java) ?: return null
    return try {
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    } catch (_: SecurityException) {
        null
    }
}

/**
 * With location allowed, the device's position (lastKnownLocation) fills latitude and longitude; without a fix they
 * stay as they are.
 */
fun locateDevice(context: Context, hasPermission: MutableState, latitude: MutableState, longitude: MutableState) {
    if (hasPermission.value != true) return
    val location = lastKnownLocation(context) ?: return
    latitude.value = location.latitude
    longitude.value = location.longitude
}

/** The pros map's first effect (StartEffectLambda kind 7): the categories, then the device's position if none is known yet. */
suspend fun startProsMap(
    viewModel: AuthViewModel, context: Context, hasPermission: MutableState, latitude: MutableState,
    longitude: MutableState,
) {
    viewModel.loadCategories()
    if (latitude.value == null) locateDevice(context, hasPermission, latitude, longitude)
}

/** The pros map's effect on the permission (kind 1): once location is allowed, the device's position. */
class LocationPermissionEffect(
    @JvmField val context: Context,
    @JvmField val hasPermission: MutableState,
    @JvmField val latitude: MutableState,
    @JvmField val longitude: MutableState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        effect(p2) { locateDevice(context, hasPermission, latitude, longitude) }
}

/**
 * The pros map's load: with a category and a position, the pros of that category near it and the places the server
 * knows there; a failure shows its message and empties both lists.
 */
class LoadProsEffect(
    @JvmField val viewModel: AuthViewModel,
    @JvmField val selectedCategory: MutableState,
    @JvmField val latitude: MutableState,
    @JvmField val longitude: MutableState,
    @JvmField val loading: MutableState,
    @JvmField val error: MutableState,
    @JvmField val pros: MutableState,
    @JvmField val places: MutableState,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = effect(p2) {
        val categoryId = selectedCategory.value as Long? ?: return@effect
        val lat = latitude.value as Double? ?: return@effect
        val lng = longitude.value as Double? ?: return@effect
        loading.value = true
        error.value = null
        val api = viewModel.authRepository
        when (val result = api.executeRequest(NearbyProsCall(api, categoryId, lat, lng, null))) {
            is ApiSuccess<*> -> {
                val body = result.data as ProsNearbyResponse
                pros.value = body.pros
                places.value = body.googlePlaces ?: emptyList<Any>()
            }
            is ApiFailure -> {
                error.value = result.message
                pros.value = emptyList<Any>()
                places.value = emptyList<Any>()
            }
        }
        loading.value = false
    }
}

/** The pros map's camera (kind 7): centred on the position, once there is one. */
class CameraMoveEffect(
    @JvmField val cameraState: MapCameraState,
    @JvmField val latitude: MutableState,
    @JvmField val longitude: MutableState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lat = latitude.value as Double?
        val lng = longitude.value as Double?
        if (lat != null && lng != null) cameraState.position = CameraPosition.fromLatLngZoom(LatLng(lat, lng), 12.0f)
        return Unit
    }
}

/** Asks for location (kind 4: the permission launcher's request). */
class RequestLocationAction(@JvmField val launcher: Launcher, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any {
        launcher.launch("android.permission.ACCESS_FINE_LOCATION")
        return Unit
    }
}

/** A new camera state (kind 1: the pros map's rememberSaveable). */
class CameraStateFactory(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any = MapCameraState()
}

/** A camera move launched from a two-value callback (ProsMapContentLambda kind 3): the camera takes the zoom given. */
class MapEffect(
    @JvmField val zoom: Float,
    @JvmField val cameraState: MapCameraState,
    @JvmField val viewModel: AppViewModel,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val position = cameraState.position
        cameraState.position = CameraPosition(position.target, zoom, position.tilt, position.bearing)
        return Unit
    }
}
