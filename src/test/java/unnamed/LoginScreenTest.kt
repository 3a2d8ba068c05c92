/*
 * Logs in from a cleared session. A wrong password shows the server's error and stores no token.
 * The right one, with the email's spaces trimmed, reaches home and saves the registered user's id.
 * Pressing back then stays on home.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoginScreenTest : ScreenTest() {
    @Test
    fun aWrongPasswordIsShownAndTheRightOneKeepsTheSession() {
        val registered = blocking { register("ana@example.com") }
        prefs.edit().clear().commit()
        launch()
        ui.type("Correo electrónico", " ana@example.com ")
        ui.type("Contraseña", "otra-clave")
        ui.tap("Entrar")
        ui.waitFor("Wrong email or password")
        assertNull(prefs.getString("token", null))

        ui.type("Contraseña", "password1")
        ui.tap("Entrar")
        ui.waitFor("home") { route == "home" }
        assertEquals(registered.userId, prefs.getLong("user_id", -1))
        activity.onBackPressed()
        assertEquals("home", route)
    }
}
