/*
 * Builds a finished job through the API, then checks the client's history. A subscribed pro offers
 * 2500 on the client's request, which shows as 25.00 EUR. Two client calls on the offer and on the
 * request, plus a 5-star rating, complete the job. The history row shows trade, status,
 * counterpart, price and rating, and tapping it opens request/{id} with that request's id.
 */
package unnamed

import com.belrotro.homecrafter.data.model.CreateOfferBody
import com.belrotro.homecrafter.data.model.CreateOfferResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HistoryScreenTest : ScreenTest() {
    @Test
    fun showsTheJobWithItsCounterpartPriceAndRatingsAndOpensIt() {
        val id = clientWithRequest()
        proNearby()
        blocking { subscribe() }
        val offer = send<CreateOfferResponse>(ApiRequestSuspend(app.authRepository, CreateOfferBody(id, 2500), null, 0)).offerId
        blocking { loginAs("cli@example.com") }
        send<Any>(RepositoryCall(app.authRepository, offer, null, 1))
        send<Any>(RepositoryCall(app.authRepository, id, null, 3))
        blocking { call { RequestRepository(app.authRepository, id).submit(5, "Bien", it) } }

        launch()
        logIn("cli@example.com")
        ui.tap("Historial")
        ui.waitFor("Con pro")
        assertTrue(ui.texts().containsAll(listOf("Plumbing", "Completada", "Con pro", "25.00 EUR", "Tu valoración: 5 ★")))
        ui.tap("Grifo")
        assertEquals("request/{id}" to "$id", route to "${activity.navController.currentEntry()!!.arguments["id"]}")
    }
}
