package unnamed

import com.belrotro.homecrafter.MainActivity
import com.belrotro.homecrafter.data.model.CreateRequestBody
import com.belrotro.homecrafter.data.model.CreateRequestResponse
import com.belrotro.homecrafter.data.model.ProProfileUpdateRequest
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

    /** Makes one API call as the user whose session is stored, and answers its body. */
    @Suppress("UNCHECKED_CAST")
    fun <T> send(block: Function1<Any?, Any?>): T = when (val result = blocking { app.authRepository.executeRequest(block) }) {
        is ApiSuccess<*> -> result.data as T
        is ApiFailure -> throw AssertionError(result.message)
    }

    /** A client (cli@example.com) with one open plumbing request in Madrid; answers its id. */
    fun clientWithRequest(title: String = "Grifo"): Long {
        blocking { register("cli@example.com") }
        return send<CreateRequestResponse>(ApiRequestSuspend(app.authRepository, CreateRequestBody(1, title, "Gotea", null, 40.4168, -3.7038), null, 1)).requestId
    }

    /** A plumbing pro (pro@example.com) near Madrid's centre; the session is the pro's. */
    fun proNearby(): Long {
        val id = blocking { register("pro@example.com", "pro", listOf(1L)) }.userId!!
        send<Any>(ApiRequestSuspend(app.authRepository, ProProfileUpdateRequest(lat = 40.4168, lng = -3.6895), null, 3))
        return id
    }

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
