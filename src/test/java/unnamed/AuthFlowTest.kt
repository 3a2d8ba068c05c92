package unnamed

import com.belrotro.homecrafter.data.model.PasswordResetConfirmBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthFlowTest : ServerTest() {
    @Test
    fun registerThenLoginKeepsTheSession() = blocking {
        val registered = register("ana@example.com", "pro", listOf(1L, 2L))
        assertEquals("pro", prefs.getString("role", null))
        assertEquals(registered.userId, prefs.getLong("user_id", -1))
        prefs.edit().clear().apply()

        assertTrue(loginAs("ana@example.com") is ApiSuccess)
        assertEquals(registered.userId, prefs.getLong("user_id", -1))
        assertEquals("pro", prefs.getString("role", null))
        val wrong = call { app.c.login("ana@example.com", "nope", it) } as ApiFailure
        assertEquals("invalid_credentials", wrong.code)
    }

    @Test
    fun passwordIsResetWithTheCodeTheServerSent() = blocking {
        register("ana@example.com")
        val email = xw0.Q(" ana@example.com ")
        val sentTo = xw0.Q(null)
        val loading = xw0.Q(true)
        runLambda(HomeFeedSuspendLambda(app, "ana@example.com", email, sentTo, xw0.Q(null), loading, null, 1))
        assertEquals(listOf("ana@example.com", false), listOf(sentTo.value, loading.value))
        val wrong = PasswordResetConfirmBody("ana@example.com", "000000x", "nueva-clave")
        assertEquals("invalid_code", (app.c.executeRequest(ApiRequestSuspend(app.c, wrong, null, 8)) as ApiFailure).code)
        val right = PasswordResetConfirmBody("ana@example.com", server.resetCode("ana@example.com"), "nueva-clave")
        app.c.executeRequest(ApiRequestSuspend(app.c, right, null, 8)).body<Any>()
        assertTrue(call { app.c.login("ana@example.com", "nueva-clave", it) } is ApiSuccess<*>)
    }
}
