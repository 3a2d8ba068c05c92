package unnamed

import com.belrotro.homecrafter.data.model.CreateOfferBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** J8: the client chats with a pro on a request: sends two messages, and sees the pro's reply at the next poll. */
@Config(qualifiers = "es-rES")
class ChatScreenTest : ScreenTest() {
    /** The pro answers from their own device: the server, with the pro's own session. */
    private fun reply(token: String, requestId: Long, body: String) {
        val json = """{"request_id":$requestId,"body":"$body"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url() + "messages").header("Authorization", "Bearer $token").post(json).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) }
    }

    /** Types and sends a message; the draft empties once it is sent and the list shows it. */
    private fun say(text: String) {
        ui.type("Escribe un mensaje", text)
        ui.tap("Enviar")
        ui.waitFor(text) { text in ui.texts() && ui.find("Escribe un mensaje")!!.text.isEmpty() }
    }

    @Test
    fun clientSendsTwoMessagesAndSeesTheProsReplyAfterAPoll() {
        val requestId = clientWithRequest()
        blocking {
            register("pro@example.com", "pro", listOf(1L))
            subscribe()
        }
        send<Any>(ApiRequestSuspend(app.authRepository, CreateOfferBody(requestId, 4500, "EUR", "Puedo mañana"), null, 0))
        val proToken = prefs.getString("token", null)!!
        launch()
        logIn("cli@example.com")
        ui.waitFor("Grifo")
        ui.tap("Grifo")
        ui.waitFor("Chat")
        ui.tap("Chat")
        ui.waitFor("Todavía no hay mensajes")
        assertEquals("Chat de la solicitud #$requestId", ui.texts()[1])

        say("Hola")
        say("¿Cuándo puedes venir?")

        reply(proToken, requestId, "Mañana a las 10")
        ui.idle(4000)
        ui.waitFor("Mañana a las 10")
        val texts = ui.texts()
        assertEquals(listOf("TÚ", "Hola", "TÚ", "¿Cuándo puedes venir?", "PRO", "Mañana a las 10"),
            texts.subList(texts.indexOf("TÚ"), texts.indexOf("Mañana a las 10") + 1))
    }
}
