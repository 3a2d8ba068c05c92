package com.belrotro.homecrafter

import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiService

/**
 * The start command (README): the stand-in server, then MainActivity hosted by Robolectric; prints the first
 * screen as a user sees it. It starts at login, and the back key returns there from the screen a link opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es-rES")
class StartApp {
    @Test
    fun start() {
        ApiServer.start(0).use { server ->
            System.setProperty(ApiService.BASE_URL_PROPERTY, server.url())
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            val ui = Ui(activity.window.decorView)
            ui.idle()
            val login = ui.screen()
            println("HomeCrafter, serving at ${server.url()}:\n$login")
            ui.tap("¿No tienes cuenta? Regístrate")
            assertEquals("register", activity.navController.currentEntry()!!.destination.route)
            activity.onBackPressed()
            ui.idle()
            assertEquals(login, ui.screen())
            assertEquals(emptyList<Throwable>(), activity.host.errors)
            controller.destroy()
        }
    }
}
