/*
 * Drives the profile screen as a plumbing pro and checks what saving stores: the trimmed name, the
 * address, the bio, the radius and an added category. It also checks that the address's geocoded
 * point becomes the pro's latitude. OneStreetGeocoder replaces Geocoder and calls the listener
 * straight away with a fixed answer.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import com.belrotro.homecrafter.data.model.MeResponse
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Android's Geocoder, knowing one street. */
@Implements(Geocoder::class)
class OneStreetGeocoder {
    @Implementation
    fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) {
        val found = Address(Locale.ROOT).apply { latitude = 40.4153; longitude = -3.7074 }
        // Only the exact string typed in the test geocodes; any other name gets an empty list.
        listener.onGeocode(if (name == "Calle Mayor 1, Madrid") mutableListOf(found) else mutableListOf())
    }

    companion object {
        /**
         * Answering true lets code that checks Geocoder.isPresent go on to geocode.
         */
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

@Config(shadows = [OneStreetGeocoder::class])
class ProfileScreenTest : ScreenTest() {
    @Test
    fun aProSavesItsDataAndItsAddressBecomesTheLocation() {
        blocking { register("pro@example.com", "pro", listOf(1L)) }
        launch()
        logIn("pro@example.com")
        ui.tap("Perfil")
        ui.waitFor("pro@example.com")
        // The spaces around the name are typed on purpose: the saved name comes back as "Pro
        // Pérez".
        ui.type("Nombre", " Pro Pérez ")
        ui.type("Dirección", "Calle Mayor 1, Madrid")
        ui.type("Sobre ti", "Electricista")
        ui.type("Radio de servicio (km)", "15")
        ui.tap("Electrical")
        ui.tap("Guardar")
        ui.waitFor("Perfil guardado")

        val me = send<MeResponse>(RepositoryCall(app.authRepository, null, 4))
        // Category 2 joins the registered 1 through the "Electrical" tap, and the latitude 40.4153
        // is the one OneStreetGeocoder returns.
        assertEquals(listOf("Pro Pérez", "Calle Mayor 1, Madrid", "Electricista", 15, listOf(1L, 2L), 40.4153),
            listOf(me.user.name, me.user.addressText, me.proProfile!!.bio, me.proProfile!!.serviceRadiusKm, me.categoryIds, me.proProfile!!.lat))
    }
}
