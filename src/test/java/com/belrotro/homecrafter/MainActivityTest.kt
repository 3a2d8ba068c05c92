package com.belrotro.homecrafter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAtLoginAndNavigates() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val ui = Ui(activity.window.decorView)
        ui.idle()
        assertTrue(ui.texts().containsAll(listOf("Correo electrónico", "Contraseña", "Entrar")))
        activity.navController.navigate("chat/7")
        ui.idle()
        assertEquals(listOf("chat/{id}"), ui.texts())
        activity.onBackPressed()
        ui.idle()
        assertTrue(ui.texts().contains("Entrar"))
        assertTrue(activity.host.errors.isEmpty())
        controller.destroy()
    }
}
