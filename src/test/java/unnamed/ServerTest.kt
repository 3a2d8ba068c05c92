package unnamed

import android.content.SharedPreferences
import apiserver.ApiServer
import billing.BillingStore
import com.belrotro.homecrafter.data.model.AuthResponse
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the stand-in server in-process and builds the app's AuthViewModel against it. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    lateinit var server: ApiServer
    lateinit var app: AuthViewModel

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        app = AuthViewModel(RuntimeEnvironment.getApplication(), server.url())
    }

    @After
    fun stopServer() = server.close()

    val prefs: SharedPreferences get() = app.store.preferences.value

    /** Calls a function that takes the caller's continuation, as compiled suspend code does. */
    suspend fun call(function: (Continuation<Any?>) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { function(it) }

    suspend fun register(email: String, role: String = "client", categories: List<Long>? = null): AuthResponse {
        val result = call { app.authRepository.register(email, "password1", email.substringBefore('@'), role, "600111222", null, categories, it) }
        return (result as ApiSuccess<*>).data as AuthResponse
    }

    /** Logs in again, so the stored session (the token every call sends) is this user's. */
    suspend fun loginAs(email: String) = call { app.authRepository.login(email, "password1", it) } as ApiResult

    /** Subscribes the pro whose session is stored as the paywall does: a purchase the test itself pays, then its verification. */
    suspend fun subscribe() {
        BillingStore.completeNextPurchase("compra-" + UUID.randomUUID())
        val token = BillingStore.purchase(RuntimeEnvironment.getApplication(), null)
        app.authRepository.executeRequest(RepositoryTextCall(app.authRepository, token, null, 0)).body<Any>()
    }

    /** Runs a suspend lambda of the code (create, then invokeSuspend) in a scope, as a launch does. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runLambda(lambda: Any) = coroutineScope { call { (lambda as Function2<Any?, Any?, Any?>).invoke(this, it) } }

    fun <T> blocking(block: suspend () -> T): T = runBlocking { block() }
}

/** The body of an ApiSuccess; fails the test with the message of an ApiFailure. */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResult.body(): T = when (this) {
    is ApiSuccess -> data as T
    is ApiFailure -> throw AssertionError("ApiFailure: $message ($code)")
}
