/*
 * Calls the app's request and offer coroutines directly against the server, for branches the
 * screens don't reach. Each test starts from register calls, which leave the last registered
 * user's session stored; clientAndPro, subscribe and loginAs then decide whose token the calls
 * send. Results are read from the Compose states handed to the lambdas and from the server's own
 * view of the request.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belrotro.homecrafter.data.model.Category
import com.belrotro.homecrafter.data.model.CreateRequestBody
import com.belrotro.homecrafter.data.model.CreateRequestResponse
import com.belrotro.homecrafter.data.model.PhotoUploadResponse
import com.belrotro.homecrafter.data.model.ProProfileUpdateRequest
import com.belrotro.homecrafter.data.model.RequestDetailResponse
import com.belrotro.homecrafter.data.model.RequestsListResponse
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The branches of a request's flow that the screens don't reach: a missing request, a second offer, a taken request. */
class RequestFlowTest : ServerTest() {
    /**
     * Set by clientAndPro so a later assertion can check who the request is assigned to.
     */
    private var proId = 0L

    /** A client with one request and a plumbing pro 1.2 km away; the pro's session is current. */
    private suspend fun clientAndPro(): Long {
        register("cli@example.com")
        // Created while the client's session is stored, so the request belongs to the client.
        val id = app.authRepository.executeRequest(ApiRequestSuspend(app.authRepository, CreateRequestBody(1, "Grifo", "Gotea", null, 40.4168, -3.7038), null, 1))
            .body<CreateRequestResponse>().requestId
        proId = register("pro@example.com", "pro", listOf(1L)).userId!!
        // Places the pro 0.0143 degrees east of the request at the same latitude, about 1.2 km
        // away.
        app.authRepository.executeRequest(ApiRequestSuspend(app.authRepository, ProProfileUpdateRequest(lat = 40.4168, lng = -3.6895), null, 3)).body<Any>()
        return id
    }

    @Test
    fun clientUploadsAPhotoThenCreatesLoadsAndEditsARequest() = blocking {
        register("cli@example.com")
        app.loadCategories()
        val photo = File.createTempFile("grifo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Uploads the three-byte file; reading the returned URL back must give the same bytes.
        val url = app.authRepository.executeRequest(ApiRequestSuspend(app.authRepository, photo, null, 6)).body<PhotoUploadResponse>().url
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(url).readBytes())

        // One photo is already uploaded and one still has no URL. Only the uploaded one is
        // expected on the saved request.
        val photos = SnapshotStateList<PhotoItem>().apply { add(PhotoItem(photo.path, url)); add(PhotoItem("uploading", null)) }
        val category = mutableStateOf<Any?>(app.categories.value[0])
        val error = mutableStateOf<Any?>(null)
        var saved = 0
        // Builds a save whose description carries a trailing space. saved grows only when the
        // save's success callback runs.
        fun save(id: Long?, title: String) = SaveRequestLambda(photos, id, app, { saved++ }, category, mutableStateOf(title),
            mutableStateOf("Gotea "), mutableStateOf<Any?>(40.4168), mutableStateOf<Any?>(-3.7038), mutableStateOf("Calle Mayor 1"),
            mutableStateOf(true), error, null)
        // A null id creates a request. The title's spaces are trimmed, as the loaded "Grifo"
        // shows.
        runLambda(save(null, " Grifo "))
        val id = app.authRepository.executeRequest(RepositoryCall(app.authRepository, null, 2)).body<RequestsListResponse>().requests.single().id

        val title = mutableStateOf<String?>(null)
        val loaded = SnapshotStateList<PhotoItem>()
        val loadedCategory = mutableStateOf<Category?>(null)
        val states = List(4) { mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST")
        ServiceRequestDetailLoader(id, app, loaded, title, states[0] as MutableState<String?>, states[1] as MutableState<Double?>,
            states[2] as MutableState<Double?>, states[3] as MutableState<String?>, loadedCategory, mutableStateOf(null), mutableStateOf(true)).load()
        // These are the title, description, latitude and longitude as loaded back, and the last
        // state, which stays null.
        assertEquals(listOf("Grifo", "Gotea", 40.4168, -3.7038, null), listOf(title.value) + states.map { it.value })
        // The loaded photo is keyed by its URL and holds that URL as its state.
        assertEquals(listOf(url to url), loaded.map { it.key to it.state.value })
        assertEquals("plumbing", loadedCategory.value!!.slug)

        // Switching to the second category turns the slug to electrical on the edit.
        category.value = app.categories.value[1]
        runLambda(save(id, "Enchufe"))
        val edited = app.authRepository.requestDetail(id).body<RequestDetailResponse>().request
        // saved is 2 after the create and the edit, and there is no error.
        assertEquals(listOf<Any?>(2, null, "Enchufe", "electrical", "Calle Mayor 1"), listOf(saved, error.value, edited.title, edited.categorySlug, edited.addressText))
        // An id with no request leaves the server's message in the error state.
        runLambda(save(id + 100, "Otra"))
        assertEquals("No such request", error.value)
    }

    @Test
    fun aSubscribedProWithoutALocationIsAskedForIt() = blocking {
        register("pro@example.com", "pro", listOf(1L))
        subscribe()
        // All five states start as "antes", so the test sees which ones the lambda sets.
        val states = List(5) { ComposeHelper.mutableStateOf("antes") }
        runLambda(HomeFeedSuspendLambda(app, states[0], states[1], states[2], states[3], states[4], null))
        // The first four are set and the fifth keeps "antes"; this pro never sent a location.
        assertEquals(listOf(false, null, true, false, "antes"), states.map { it.value })
    }

    @Test
    fun proOffersAndEditsThenClientAccepts() = blocking {
        val id = clientAndPro()
        subscribe()
        val request = app.authRepository.requestDetail(id).body<RequestDetailResponse>().request
        val counter = mutableIntStateOf(0)
        val offerError = mutableStateOf<Any?>(null)
        runLambda(OfferSubmitCoroutine(app, request, 5000L, "Voy mañana", counter, offerError, null))
        // A second offer on the same request is refused with the server's message.
        runLambda(OfferSubmitCoroutine(app, request, 5000L, "Otra", counter, offerError, null))
        assertEquals("You already made an offer on this request", offerError.value)
        val offer = app.authRepository.requestDetail(id).body<RequestDetailResponse>().myOffer!!
        // Passing the offer instead of the request edits it to 4500 cents. The counter counts the
        // first create and this edit, but not the refused offer.
        runLambda(OfferSubmitCoroutine(app, offer, 4500L, "Mejor precio", offerError, counter, null))
        assertEquals(2, counter.intValue)
        assertNull(offerError.value)

        loginAs("cli@example.com")
        val accepted = mutableIntStateOf(0)
        val acceptError = mutableStateOf<String?>(null)
        app.acceptOffer(offer.id, accepted, acceptError)
        // The first accept assigns the request and the second gets the already-assigned message,
        // so the counter stays at 1.
        app.acceptOffer(offer.id, accepted, acceptError)
        val detail = app.authRepository.requestDetail(id).body<RequestDetailResponse>()
        assertEquals(listOf(1, "The request is already assigned"), listOf(accepted.intValue, acceptError.value))
        assertEquals(listOf("assigned", proId), listOf(detail.request.status, detail.request.assignedProId))
        // The single offer holds the edited price and is the one accepted.
        assertEquals(listOf(4500L to "accepted"), detail.offers!!.map { it.priceCents to it.status })
    }
}
