package unnamed

import com.belrotro.homecrafter.MainActivity
import com.belrotro.homecrafter.Ui
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The app as its user meets it: MainActivity against the stand-in server, driven through its views. */
abstract class ScreenTest : ServerTest() {
    private var controller: ActivityController<MainActivity>? = null
    lateinit var activity: MainActivity
    lateinit var ui: Ui

    /** Starts the app at login. */
    fun launch() {
        System.setProperty(ApiService.BASE_URL_PROPERTY, server.url())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        ui = Ui(activity.window.decorView)
        ui.idle()
    }

    val route: String? get() = activity.navController.currentEntry()?.destination?.route

    /** Logs in through the login screen and waits for home. */
    fun logIn(email: String, password: String = "password1") {
        ui.type("Correo electrónico", email)
        ui.type("Contraseña", password)
        ui.tap("Entrar")
        ui.waitFor("home") { route == "home" }
    }

    @After
    fun closeApp() {
        controller?.let {
            assertEquals(emptyList<Throwable>(), activity.host.errors)
            it.destroy()
        }
        System.clearProperty(ApiService.BASE_URL_PROPERTY)
    }
}
