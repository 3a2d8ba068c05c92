/*
 * Takes a pro from the paywall through a failed purchase and then a completed one. With no
 * purchase staged, subscribing reports an unfinished payment and the subscription stays inactive.
 * The API also rejects a made-up purchase token and refuses the nearby feed with
 * subscription_required. After BillingStore.completeNextPurchase, subscribing shows the
 * subscription as active, and send then makes the same feed call without a failure.
 */
package unnamed

import billing.BillingStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PaywallScreenTest : ScreenTest() {
    @Test
    fun anUnpaidPurchaseOrAMadeUpTokenLeavesItInactiveAndAPaidOneIsVerified() {
        proNearby()
        launch()
        logIn("pro@example.com")
        ui.tap("Ver suscripción")
        ui.waitFor("Sin suscripción activa")
        ui.tap("Suscribirse")
        ui.waitFor("El pago no se completó")
        assertTrue(ui.texts().contains("Sin suscripción activa"))
        val madeUp = blocking { app.authRepository.executeRequest(RepositoryTextCall(app.authRepository, "compra-inventada", null, 0)) } as ApiFailure
        val feed = blocking { app.authRepository.executeRequest(RepositoryCall(app.authRepository, null, 2)) } as ApiFailure
        assertEquals(listOf("invalid_purchase", "subscription_required"), listOf(madeUp.code, feed.code))

        BillingStore.completeNextPurchase("compra-1")
        ui.tap("Suscribirse")
        ui.waitFor("Suscripción activa")
        send<Any>(RepositoryCall(app.authRepository, null, 2)) // the nearby feed asks for no subscription now
    }
}
