/*
 * Registers a client and a pro through the register screen in the Spanish locale. It checks the
 * stored role, the pro's chosen categories as the server holds them, the password rule that keeps
 * the button disabled, and the server's message when the email is taken.
 */
package unnamed

import com.belrotro.homecrafter.data.model.MeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** J2: registering as a client, and as a pro with categories, through the register screen. */
@Config(qualifiers = "es-rES")
class RegisterTest : ScreenTest() {
    private fun openRegister() {
        launch()
        ui.tap("¿No tienes cuenta? Regístrate")
    }

    /**
     * Fills the four fields. The default password is long enough to enable the register button.
     */
    private fun fill(email: String, password: String = "password1") {
        ui.type("Nombre", "Ana Pérez")
        ui.type("Correo electrónico", email)
        ui.type("Teléfono móvil", "600111222")
        ui.type("Contraseña", password)
    }

    @Test
    fun clientRegistersAndGoesHome() {
        openRegister()
        fill("ana@example.com")
        ui.tap("Registrarse")
        ui.waitFor("home") { route == "home" }
        assertEquals("client", prefs.getString("role", null))
    }

    @Test
    fun proRegistersWithTheChosenCategories() {
        openRegister()
        ui.tap("PROFESIONAL")
        ui.waitFor("Fontanería")
        ui.tap("Fontanería")
        ui.tap("Pintura")
        fill("pro@example.com")
        ui.tap("Registrarse")
        ui.waitFor("home") { route == "home" }
        assertEquals("pro", prefs.getString("role", null))
        // The Fontanería and Pintura taps come back as category ids 1 and 3.
        assertEquals(listOf(1L, 3L), send<MeResponse>(RepositoryCall(app.authRepository, null, 4)).categoryIds)
    }

    @Test
    fun aShortPasswordKeepsRegisterDisabledAndTheServerSaysWhenTheEmailIsTaken() {
        blocking { register("ana@example.com") }
        openRegister()
        // A seven-character password keeps the button disabled; the nine-character one typed next
        // enables it.
        fill("ana@example.com", password = "pass123")
        assertFalse(ui.find("Registrarse")!!.isEnabled)
        ui.type("Contraseña", "password1")
        assertTrue(ui.find("Registrarse")!!.isEnabled)
        ui.tap("Registrarse")
        // The email was registered at the start of the test, so the server refuses it. The screen
        // shows the server's English message and stays on register.
        ui.waitFor("That email is already registered")
        assertEquals("register", route)
    }
}
