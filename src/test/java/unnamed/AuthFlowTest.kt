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
}
