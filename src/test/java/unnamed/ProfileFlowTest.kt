package unnamed

import android.location.Address
import android.location.Geocoder
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.belrotro.homecrafter.data.model.CreateRequestBody
import com.belrotro.homecrafter.data.model.MeResponse
import com.belrotro.homecrafter.data.model.ProProfileUpdateRequest
import com.belrotro.homecrafter.data.model.ProsNearbyResponse
import com.belrotro.homecrafter.data.model.RequestDetailResponse
import com.belrotro.homecrafter.data.model.SubscriptionResponse
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Android's Geocoder, knowing one street. */
@Implements(Geocoder::class)
class OneStreetGeocoder {
    @Implementation
    fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) {
        val found = Address(Locale.ROOT).apply { latitude = 40.4153; longitude = -3.7074 }
        listener.onGeocode(if (name == "Calle Mayor 1, Madrid") mutableListOf(found) else mutableListOf())
    }

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

@Config(shadows = [OneStreetGeocoder::class])
class ProfileFlowTest : ServerTest() {
    private suspend fun load(): List<Any?> {
        val states = List(11) { mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST")
        fun <T> s(i: Int) = states[i] as androidx.compose.runtime.MutableState<T>
        ProfileLoader(app, s(0), s(1), s(2), s(3), s(4), s(5), s(6), s(7), s(8), s(9), s(10)).load()
        return states.drop(1).take(8).map { it.value } + (states[0].value as MeResponse).proProfile?.lat
    }

    @Test
    fun proProfileLoadsAndSavesWithItsGeocodedAddress() = blocking {
        register("pro@example.com", "pro", listOf(2L, 2L, 5L))
        assertEquals(listOf("pro", "600111222", "", "", null, "", "", setOf(2L, 5L), null), load())
        assertEquals(6, app.categories.value.size)

        app.c.executeRequest(ApiRequestSuspend(app.c, ProProfileUpdateRequest("Electricista", 15), null, 3)).body<Any>()
        val error = mutableStateOf<String?>(null)
        val saved = mutableStateOf(false)
        ProfileUpdater(app, true, RuntimeEnvironment.getApplication(), mutableStateOf(" Pro Pérez "), mutableStateOf("600999888"),
            mutableStateOf("910000000"), mutableStateOf("Calle Mayor 1, Madrid"), mutableStateOf("https://x/a.png"),
            saved, error, mutableStateOf(true)).invokeSuspend()
        assertEquals(listOf(true, null), listOf(saved.value, error.value))
        assertEquals(listOf("Pro Pérez", "600999888", "910000000", "Calle Mayor 1, Madrid", "https://x/a.png", "Electricista", "15", setOf(2L, 5L), 40.4153), load())
    }

    @Test
    fun prosNearbyComeWithTheirDistanceAndThePlacesOfTheCategory() = blocking {
        register("far@example.com", "pro", listOf(1L))
        app.c.executeRequest(ApiRequestSuspend(app.c, ProProfileUpdateRequest(lat = 41.3874, lng = 2.1686), null, 3)).body<Any>()
        register("near@example.com", "pro", listOf(1L))
        app.c.executeRequest(ApiRequestSuspend(app.c, ProProfileUpdateRequest(lat = 40.4168, lng = -3.6895), null, 3)).body<Any>()
        val found = app.c.executeRequest(NearbyProsCall(app.c, 1, 40.4168, -3.7038, null)).body<ProsNearbyResponse>()
        assertEquals(listOf("near" to 1.2), found.pros.map { it.name to it.distanceKm })
        assertEquals(listOf("Fontanería Sol"), found.googlePlaces!!.map { it.name })
    }

    @Test
    fun aProWithoutSubscriptionIsSentToThePaywallUntilAPurchaseIsVerified() = blocking {
        register("cli@example.com")
        val id = app.c.executeRequest(ApiRequestSuspend(app.c, CreateRequestBody(1, "Grifo", "Gotea", null, 40.4, -3.7), null, 1))
            .body<com.belrotro.homecrafter.data.model.CreateRequestResponse>().requestId
        register("pro@example.com", "pro", listOf(1L))
        val feed = List(5) { xw0.Q("antes") }
        runLambda(HomeFeedSuspendLambda(app, feed[0], feed[1], feed[2], feed[3], feed[4], null))
        assertEquals(listOf(false, null, false, true, emptyList<Any>()), feed.map { it.value })
        val status = app.c.executeRequest(RepositoryCall(app.c, null, 7)).body<SubscriptionResponse>().subscription
        assertEquals(listOf(true, false), listOf(status.enforced, status.active))

        val request = app.c.requestDetail(id).body<RequestDetailResponse>().request
        val offerError = mutableStateOf<Any?>("antes")
        coroutineScope {
            val event = async(start = CoroutineStart.UNDISPATCHED) { app.subscriptionEvents.first() }
            runLambda(OfferSubmitCoroutine(app, request, 100L, "", mutableIntStateOf(0), offerError, null))
            event.await()
        }
        assertEquals("antes", offerError.value)

        val verified = app.c.executeRequest(RepositoryTextCall(app.c, "compra-1", null, 0)).body<SubscriptionResponse>()
        assertTrue(verified.subscription.active)
        assertEquals("location_required", (app.c.executeRequest(RepositoryCall(app.c, null, 2)) as ApiFailure).code)
        register("otro@example.com", "pro")
        assertFalse(app.c.executeRequest(RepositoryTextCall(app.c, "compra-1", null, 0)) is ApiSuccess)
        assertNull(app.c.executeRequest(RepositoryCall(app.c, null, 7)).body<SubscriptionResponse>().subscription.expiresAt)
    }
}
