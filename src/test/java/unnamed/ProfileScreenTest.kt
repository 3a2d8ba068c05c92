package unnamed

import com.belrotro.homecrafter.data.model.MeResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [OneStreetGeocoder::class])
class ProfileScreenTest : ScreenTest() {
    @Test
    fun aProSavesItsDataAndItsAddressBecomesTheLocation() {
        blocking { register("pro@example.com", "pro", listOf(1L)) }
        launch()
        logIn("pro@example.com")
        ui.tap("Perfil")
        ui.waitFor("pro@example.com")
        ui.type("Nombre", " Pro Pérez ")
        ui.type("Dirección", "Calle Mayor 1, Madrid")
        ui.type("Sobre ti", "Electricista")
        ui.type("Radio de servicio (km)", "15")
        ui.tap("Electrical")
        ui.tap("Guardar")
        ui.waitFor("Perfil guardado")

        val me = send<MeResponse>(RepositoryCall(app.c, null, 4))
        assertEquals(listOf("Pro Pérez", "Calle Mayor 1, Madrid", "Electricista", 15, listOf(1L, 2L), 40.4153),
            listOf(me.user.name, me.user.addressText, me.proProfile!!.bio, me.proProfile!!.serviceRadiusKm, me.categoryIds, me.proProfile!!.lat))
    }
}
