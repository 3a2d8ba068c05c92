/*
 * Drives the password reset that starts from the login screen. An unknown email shows the server's
 * error. A registered email typed with surrounding spaces is trimmed, gets a code that the server
 * issued, and sets a new password. Logging in with that password reaches home.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ForgotPasswordScreenTest : ScreenTest() {
    @Test
    fun theEmailedCodeSetsANewPassword() {
        blocking { register("ana@example.com") }
        prefs.edit().clear().commit()
        launch()
        ui.tap("¿Olvidaste tu contraseña?")
        ui.type("Correo electrónico", "nadie@example.com")
        ui.tap("Enviar código")
        ui.waitFor("No account with that email")

        ui.type("Correo electrónico", " ana@example.com ")
        ui.tap("Enviar código")
        ui.waitFor("Te enviamos un código a ana@example.com")
        ui.type("Código", server.resetCode("ana@example.com"))
        ui.type("Nueva contraseña", "nueva-clave")
        ui.tap("Cambiar contraseña")
        ui.waitFor("login") { route == "login" }
        logIn("ana@example.com", "nueva-clave")
        assertEquals("home", route)
    }
}
