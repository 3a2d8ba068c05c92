/*
 * Walks one request through a pro's offer, the paywall, a subscription, an edited offer, the
 * client's acceptance, completion and a review. The stored session switches between pro and client
 * while the app stays open. The last steps reopen the request and send the review form again, and
 * the history still holds a single rating.
 */
package unnamed

import com.belrotro.homecrafter.data.model.HistoryResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestDetailScreenTest : ScreenTest() {
    @Test
    fun aProOffersTheClientAcceptsCompletesAndReviewsOnce() {
        val id = clientWithRequest()
        proNearby()
        launch()
        logIn("pro@example.com")
        activity.navController.navigate("request/$id") // a pro without subscription sees no list to open it from
        ui.waitFor("Grifo")
        assertTrue("40.4168, -3.7038" in ui.texts()) // no address: its coordinates
        ui.type("Precio (€)", "25")
        ui.tap("Enviar oferta")
        // Without a subscription, sending an offer leads to the paywall instead.
        ui.waitFor("paywall") { route == "paywall" }

        activity.onBackPressed()
        // Subscribes directly, the way the paywall would, and back on the detail screen the offer
        // form returns.
        blocking { subscribe() }
        ui.waitFor("Enviar oferta")
        ui.type("Precio (€)", "25")
        ui.type("Mensaje", "Mañana a las 9")
        ui.tap("Enviar oferta")
        ui.waitFor("25.00 EUR")
        activity.onBackPressed() // the feed's card gives the distance; back later, the editor starts from the offer: only the price changes
        ui.waitFor("1.2 km")
        activity.navController.navigate("request/$id")
        ui.idle()
        ui.waitFor("Editar oferta")
        ui.tap("Editar oferta")
        // The comma decimal is accepted: 30,5 is shown as 30.50 EUR.
        ui.type("Precio (€)", "30,5")
        ui.tap("Guardar oferta")
        ui.waitFor("30.50 EUR")

        // From here on every call is the client's, since the stored session now is.
        blocking { loginAs("cli@example.com") }
        activity.onBackPressed()
        ui.idle()
        ui.waitFor("Grifo")
        ui.tap("Grifo")
        ui.waitFor("Aceptar oferta")
        assertTrue(ui.texts().containsAll(listOf("pro", "Mañana a las 9", "Editar solicitud")))
        ui.tap("Aceptar oferta")
        ui.waitFor("Marcar como completada")
        ui.tap("Marcar como completada")
        ui.waitFor("Enviar reseña")
        ui.tap("4")
        ui.type("Comentario", "Rápido y limpio")
        ui.tap("Enviar reseña")
        ui.waitFor("¡Gracias por tu reseña!")

        activity.onBackPressed()
        ui.idle()
        ui.waitFor("Grifo")
        ui.tap("Grifo")
        ui.waitFor("Enviar reseña")
        ui.tap("Enviar reseña")
        ui.waitFor("¡Gracias por tu reseña!")
        // Sending the review again leaves one history item, still rated 4.
        assertEquals(4, send<HistoryResponse>(RepositoryCall(app.authRepository, null, 6)).items.single().myRating)
    }
}
