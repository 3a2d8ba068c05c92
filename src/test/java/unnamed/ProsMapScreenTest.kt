/*
 * Drives the pros map from home: it asks for fine location, shows a category's pros and places as
 * marker texts, and opens a tapped place in a maps app. openMap puts a GPS fix at Madrid's centre
 * before the activity starts, so once permission is granted the map centres there. mapSurface
 * finds the map view through the tag it carries, so a test can read the settings the map was
 * given, or find none when the map never appeared.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J12, the pros map: location through the permission flow, the pros and places of a category, a place in a maps app. */
class ProsMapScreenTest : ScreenTest() {
    /**
     * This is the prompt shown while the screen has no location; both tests wait for it or check
     * it.
     */
    private val needsLocation = "Activa la ubicación para ver profesionales cerca"

    /** A client signed in, the device in Madrid's centre, and the map opened from home. */
    private fun openMap() {
        blocking { register("cli@example.com") }
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This last known fix is the device position the screen uses, and the 1.2 km marker is
        // measured from here.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4168; longitude = -3.7038; time = 1 })
        launch()
        logIn("cli@example.com")
        ui.tap("Profesionales")
        ui.waitFor(needsLocation)
    }

    /** The map's surface: the view GoogleMap shows, tagged with what its delegates were told. */
    private fun mapSurface(view: View = activity.window.decorView): MapSurface? =
        view.tag as? MapSurface ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { mapSurface(group.getChildAt(it)) }
        }

    @Test
    fun aCategoryShowsItsProsAndPlacesNearTheDeviceAndAPlaceOpensInAMapsApp() {
        proNearby()
        // With both of those fields null, this place's marker text is only its source and address,
        // unlike the rated "Fontanería Sol".
        server.addPlace(1, "Fontanería Norte", 40.4300, -3.7000, null, null, "Calle Norte 3")
        openMap()
        ui.tap("Configurar ubicación")
        // The tap must request exactly ACCESS_FINE_LOCATION, and its request code is reused to
        // answer it.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The permission is granted in the shadow application first, so later permission checks
        // agree with the result delivered next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        ui.waitFor("Elige una categoría")
        ui.tap("Plumbing")
        ui.waitFor("Fontanería Norte")
        // For "1.2 km", proNearby puts the pro at lng -3.6895, 0.0143 degrees east of the device
        // at the same latitude: about 0.0143 × 84.8 km ≈ 1.21 km.
        val markers = listOf("pro", "1.2 km", "Fontanería Sol", "★ 4.5 (120) · Google · Puerta del Sol 1, Madrid",
            "Fontanería Norte", "Google · Calle Norte 3")
        // The marker texts come last in the screen's text list, in this order.
        assertEquals(markers, ui.texts().takeLast(markers.size))
        val surface = mapSurface()!!
        assertEquals(true, surface.settings["myLocation"])
        assertEquals(LatLng(40.4168, -3.7038), (surface.settings["camera"] as CameraPosition).target)

        ui.tap("Fontanería Sol")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The label is percent-encoded in UTF-8: the comma as %2C, í as %C3%AD and the space as
        // %20.
        assertEquals("geo:40.4169,-3.7035?q=40.4169%2C-3.7035(Fontaner%C3%ADa%20Sol)", intent.dataString)
    }

    @Test
    fun withoutLocationItAsksForItAndARefusalKeepsAsking() {
        openMap()
        assertTrue(ui.texts().containsAll(listOf(needsLocation, "Configurar ubicación")))
        ui.tap("Configurar ubicación")
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // Lets the denial settle before the check that the prompt stays.
        ui.idle()
        assertTrue(ui.texts().containsAll(listOf(needsLocation, "Configurar ubicación")))
        // No map surface exists while location is refused.
        assertEquals(null, mapSurface())
    }
}
