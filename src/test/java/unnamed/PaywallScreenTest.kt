package unnamed

import billing.BillingStore
import org.junit.Assert.assertTrue
import org.junit.Test

class PaywallScreenTest : ScreenTest() {
    @Test
    fun anUnpaidPurchaseStaysInactiveAndAPaidOneIsVerified() {
        proNearby()
        launch()
        logIn("pro@example.com")
        ui.waitFor("Ver suscripción")
        ui.tap("Ver suscripción")
        ui.waitFor("Sin suscripción activa")
        ui.tap("Suscribirse")
        ui.waitFor("El pago no se completó")
        assertTrue(ui.texts().contains("Sin suscripción activa"))

        BillingStore.completeNextPurchase("compra-1")
        ui.tap("Suscribirse")
        ui.waitFor("Suscripción activa")
        send<Any>(RepositoryCall(app.c, null, 2)) // the nearby feed asks for no subscription now
    }
}
