package com.belrotro.homecrafter

import apiserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.ApiService

/** MainActivity against the stand-in server, driven through its views, in Spanish. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es-rES")
abstract class AppTest {
    lateinit var server: ApiServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    lateinit var ui: Ui

    @Before
    fun startApp() {
        server = ApiServer.start(0)
        System.setProperty(ApiService.BASE_URL_PROPERTY, server.url())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ui = Ui(activity.window.decorView)
        ui.idle()
    }

    @After
    fun stopApp() {
        activity.host.errors.forEach { it.printStackTrace() }
        assertEquals(emptyList<Throwable>(), activity.host.errors)
        controller.destroy()
        server.close()
        System.clearProperty(ApiService.BASE_URL_PROPERTY)
    }

    /** Lets the network and the main looper run until the condition holds (or fails after 10 s). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ui.idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; screen shows ${ui.texts()}")
            Thread.sleep(20)
        }
    }

    fun showing(text: String) = ui.find(text) != null
}
