/*
 * Checks the home screen for each role. A client with two requests sees both; the second, created
 * with category 3, shows as Painting and Open, and tapping it navigates to request/{id} with its
 * id. A pro near an open request but without a subscription sees the paywall banner, and the
 * request is not listed.
 */
package unnamed

import com.belrotro.homecrafter.data.model.CreateRequestBody
import com.belrotro.homecrafter.data.model.CreateRequestResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeScreenTest : ScreenTest() {
    @Test
    fun aClientSeesTheirRequestsAndOpensOne() {
        clientWithRequest("Grifo")
        val second = send<CreateRequestResponse>(ApiRequestSuspend(app.authRepository, CreateRequestBody(3, "Pintar salón", "Dos manos", null,
            40.42, -3.70), null, 1)).requestId
        launch()
        logIn("cli@example.com")
        ui.waitFor("Pintar salón")
        assertTrue(ui.texts().containsAll(listOf("Mis solicitudes", "Nueva solicitud", "Grifo", "Painting", "Abierta")))
        ui.tap("Pintar salón")
        assertEquals("request/{id}" to "$second", route to "${activity.navController.currentEntry()!!.arguments["id"]}")
    }

    @Test
    fun aProWithoutSubscriptionSeesThePaywallBanner() {
        clientWithRequest()
        proNearby()
        launch()
        logIn("pro@example.com")
        ui.waitFor("Necesitas una suscripción para ver las solicitudes cercanas")
        assertTrue("Grifo" !in ui.texts())
    }
}
