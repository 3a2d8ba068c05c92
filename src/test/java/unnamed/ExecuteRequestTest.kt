/*
 * Runs AuthRepository against a JDK HttpServer on an ephemeral loopback port, whose one handler
 * replies with whatever status and body the test last put in two fields. Each request builds a
 * fresh repository whose ApiService points at that port and shares one PreferenceStore, so saved
 * sessions can be read back through SharedPreferences. The tests check how HTTP outcomes turn into
 * ApiSuccess or ApiFailure with a message and code, and which AuthResponse fields saveSession
 * demands before it stores anything.
 */
package unnamed

import android.content.SharedPreferences
import com.belrotro.homecrafter.data.model.AuthResponse
import com.belrotro.homecrafter.data.model.CategoriesResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExecuteRequestTest {
    /**
     * Read by the server handler on its own thread when a request arrives, so it must be set
     * before the call.
     */
    private var status = 200
    private var reply = ""
    /**
     * Port 0 lets the system choose a free port, and the repository reads it back from
     * http.address.
     */
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val store = PreferenceStore(RuntimeEnvironment.getApplication())
    private val prefs: SharedPreferences get() = store.preferences.value

    private fun repository(port: Int = http.address.port) =
        AuthRepository(ApiService.create("http://127.0.0.1:$port/", store), store, "Sin conexión", "Error del servidor")

    private fun categories(status: Int, reply: String): ApiResult {
        // Both fields are set before the blocking call, so the handler serves this reply.
        this.status = status
        this.reply = reply
        val repository = repository()
        return runBlocking { repository.executeRequest(RepositoryCall(repository, null, 5)) }
    }

    @After
    fun stop() = http.stop(0)

    @Test
    fun responsesBecomeSuccessOrFailureWithTheBestMessage() {
        val ok = categories(200, """{"ok":true,"categories":[{"id":4,"slug":"x","name_es":"X","name_en":"X"}]}""")
        assertEquals(4L, ((ok as ApiSuccess<*>).data as CategoriesResponse).categories.single().id)
        // A JSON error body supplies both parts: "message" becomes the failure message and "error"
        // its code.
        val explained = categories(402, """{"ok":false,"error":"subscription_required","message":"Suscríbete"}""") as ApiFailure
        assertEquals(listOf("Suscríbete", "subscription_required"), listOf(explained.message, explained.code))
        val bare = categories(502, "<html>Bad gateway</html>") as ApiFailure
        // A body that is not JSON falls back to the given server-error text with the status
        // appended, and there is no code.
        assertEquals(listOf("Error del servidor (502)", null), listOf(bare.message, bare.code))

        // The server is started only to claim a port and then stopped, so a connection to that
        // port fails.
        val closed = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).run { address.port.also { stop(0) } }
        val offline = repository(closed)
        val failed = runBlocking { offline.executeRequest(RepositoryCall(offline, null, 5)) } as ApiFailure
        // A connection failure uses the offline message instead of an HTTP status.
        assertEquals(listOf("Sin conexión", null), listOf(failed.message, failed.code))
    }

    @Test
    fun saveSessionNeedsTokenAndUserIdAndKeepsAStoredRole() {
        val repository = repository()
        // The first response has no token and the second no user id; neither is stored, and a
        // failure is ignored.
        repository.saveSession(ApiSuccess(AuthResponse(true, null, 7, "pro")))
        repository.saveSession(ApiSuccess(AuthResponse(true, "t0", null, "pro")))
        repository.saveSession(ApiFailure("no", null))
        assertNull(prefs.getString("token", null))

        // A missing role with no earlier role is stored as an empty string.
        repository.saveSession(ApiSuccess(AuthResponse(true, "t1", 7, null)))
        assertEquals(listOf("t1", 7L, ""), listOf(prefs.getString("token", null), prefs.getLong("user_id", 0), prefs.getString("role", null)))
        repository.saveSession(ApiSuccess(AuthResponse(true, "t2", 8, "pro")))
        // A later null role leaves the earlier "pro" in place while the token is still replaced.
        repository.saveSession(ApiSuccess(AuthResponse(true, "t3", 8, null)))
        assertEquals(listOf("t3", "pro"), listOf(store.token(), prefs.getString("role", null)))
    }
}
