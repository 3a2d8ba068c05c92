/*
 * Drives the request form as a client in the Spanish locale. The client taps two categories,
 * enters a title and description, picks two photos from the system picker and adds the device
 * location, then publishes and edits the title. After each save the server's list is read directly
 * to check what was stored, including that editing keeps the photos.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J5 and J6: a client creates a request with two photos and a location, then edits it. */
@Config(qualifiers = "es-rES")
class RequestFormTest : ScreenTest() {
    /**
     * Reads the stored session's requests straight from the API, outside the screens.
     */
    private fun requests() = blocking { app.authRepository.api.requests().body()!!.requests }

    /** The user picks photos in the system picker the form opens. */
    private fun pickPhotos(vararg names: String) {
        ui.tap("Añadir foto")
        // The form's tap starts the picker for a result; answering that intent hands the form the
        // chosen files.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val uris = names.map { Uri.fromFile(File(activity.cacheDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) }) }
        // The first URI starts the clip and each other one is added as an item, the way a
        // multi-select answer arrives.
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
    }

    @Test
    fun clientCreatesARequestWithPhotosAndLocationThenEditsIt() {
        blocking { register("cli@example.com") }
        // Granted before launch so the location tap below can read the GPS fix.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launch()
        val locations = shadowOf(activity.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.4168
            longitude = -3.7038
        })
        logIn("cli@example.com")
        ui.tap("Nueva solicitud")
        ui.waitFor("Fontanería")
        ui.tap("Fontanería")
        // The second category tap is the one kept: the request comes back as painting.
        ui.tap("Pintura")
        ui.type("Título", "Pintar salón")
        ui.type("Descripción", "Dos paredes")
        pickPhotos("a.jpg", "b.jpg")
        // Each photo gets one Quitar button, so two of them mean both photos are in the form.
        ui.waitFor("two photos") { ui.texts().count { it == "Quitar" } == 2 }
        ui.tap("Usar mi ubicación")
        // The coordinates are shown with comma decimals, as the Spanish locale writes them.
        ui.waitFor("\ud83d\udccd 40,4168, -3,7038")
        ui.tap("Publicar solicitud")
        ui.waitFor("Pintar salón") { route == "home" && ui.find("Pintar salón") != null }
        val created = requests().single()
        assertEquals(listOf("Pintar salón", "Dos paredes", "painting", 2), listOf(created.title, created.description, created.categorySlug, created.photos!!.size))
        assertEquals(listOf(40.4168, -3.7038), listOf(created.lat, created.lng))

        ui.tap("Pintar salón")
        ui.waitFor("Editar solicitud")
        ui.tap("Editar solicitud")
        ui.waitFor("Pintar salón")
        ui.type("Título", "Pintar salón y pasillo")
        ui.tap("Guardar cambios")
        // Saving returns to the request's detail route.
        ui.waitFor("request/{id}") { route == "request/{id}" }
        val edited = requests().single()
        // Editing only the title keeps the category and the same photo list.
        assertEquals(listOf("Pintar salón y pasillo", "painting", created.photos), listOf(edited.title, edited.categorySlug, edited.photos))
    }
}
