package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belrotro.homecrafter.data.model.Category
import com.belrotro.homecrafter.data.model.CreateRequestBody
import com.belrotro.homecrafter.data.model.CreateRequestResponse
import com.belrotro.homecrafter.data.model.HistoryResponse
import com.belrotro.homecrafter.data.model.ChatMessage
import com.belrotro.homecrafter.data.model.PhotoUploadResponse
import com.belrotro.homecrafter.data.model.ProProfileUpdateRequest
import com.belrotro.homecrafter.data.model.RequestDetailResponse
import com.belrotro.homecrafter.data.model.RequestsListResponse
import com.belrotro.homecrafter.data.model.SendMessageBody
import com.belrotro.homecrafter.data.model.ServiceRequest
import java.io.File
import java.net.URL
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A client's request from creation to reviews, with a pro near it (Madrid centre, plumbing). */
class RequestFlowTest : ServerTest() {
    private suspend fun newRequest(title: String = "Grifo", lat: Double = 40.4168, lng: Double = -3.7038, category: Long = 1): Long =
        app.c.executeRequest(ApiRequestSuspend(app.c, CreateRequestBody(category, title, "Gotea", null, lat, lng), null, 1))
            .body<CreateRequestResponse>().requestId

    private var proId = 0L

    /** A client with one request and a plumbing pro 1.2 km away; the pro's session is current. */
    private suspend fun clientAndPro(): Long {
        register("cli@example.com")
        val id = newRequest()
        proId = register("pro@example.com", "pro", listOf(1L)).userId!!
        app.c.executeRequest(ApiRequestSuspend(app.c, ProProfileUpdateRequest(lat = 40.4168, lng = -3.6895), null, 3)).body<Any>()
        return id
    }

    @Test
    fun clientUploadsAPhotoThenCreatesLoadsAndEditsARequest() = blocking {
        register("cli@example.com")
        app.loadCategories()
        val photo = File.createTempFile("grifo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val url = app.c.executeRequest(ApiRequestSuspend(app.c, photo, null, 6)).body<PhotoUploadResponse>().url
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(url).readBytes())

        val photos = SnapshotStateList<PhotoItem>().apply { add(PhotoItem(photo.path, url)); add(PhotoItem("uploading", null)) }
        val category = mutableStateOf<Any?>(app.categories.value[0])
        val error = mutableStateOf<Any?>(null)
        var saved = 0
        fun save(id: Long?, title: String) = SaveCategoryLambda(photos, id, app, { saved++ }, category, mutableStateOf(title),
            mutableStateOf("Gotea "), mutableStateOf<Any?>(40.4168), mutableStateOf<Any?>(-3.7038), mutableStateOf("Calle Mayor 1"),
            mutableStateOf(true), error, null)
        runLambda(save(null, " Grifo "))
        val id = app.c.executeRequest(RepositoryCall(app.c, null, 2)).body<RequestsListResponse>().requests.single().id

        val title = mutableStateOf<String?>(null)
        val loaded = SnapshotStateList<PhotoItem>()
        val loadedCategory = mutableStateOf<Category?>(null)
        val states = List(4) { mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST")
        ServiceRequestDetailLoader(id, app, loaded, title, states[0] as MutableState<String?>, states[1] as MutableState<Double?>,
            states[2] as MutableState<Double?>, states[3] as MutableState<String?>, loadedCategory, mutableStateOf(null), mutableStateOf(true)).load()
        assertEquals(listOf("Grifo", "Gotea", 40.4168, -3.7038, null), listOf(title.value) + states.map { it.value })
        assertEquals(listOf(url to url), loaded.map { it.key to it.state.value })
        assertEquals("plumbing", loadedCategory.value!!.slug)

        category.value = app.categories.value[1]
        runLambda(save(id, "Enchufe"))
        val edited = app.c.requestDetail(id).body<RequestDetailResponse>().request
        assertEquals(listOf<Any?>(2, null, "Enchufe", "electrical", "Calle Mayor 1"), listOf(saved, error.value, edited.title, edited.categorySlug, edited.addressText))
        runLambda(save(id + 100, "Otra"))
        assertEquals("No such request", error.value)
    }

    @Test
    fun proFeedHoldsOpenRequestsOfItsCategoriesWithinItsRadius() = blocking {
        server.setEnforced(false)
        register("cli@example.com")
        val near = newRequest("Cerca")
        newRequest("Lejos", lat = 41.3874, lng = 2.1686)
        newRequest("Otra categoría", category = 3)
        register("pro@example.com", "pro", listOf(1L))
        val states = List(5) { xw0.Q(null) }
        val (loading, error, locationBanner, paywall, list) = states
        runLambda(HomeFeedSuspendLambda(app, loading, error, locationBanner, paywall, list, null))
        assertEquals(listOf(false, null, true, false, null), states.map { it.value })

        app.c.executeRequest(ApiRequestSuspend(app.c, ProProfileUpdateRequest(lat = 40.4168, lng = -3.6895), null, 3)).body<Any>()
        runLambda(HomeFeedSuspendLambda(app, loading, error, locationBanner, paywall, list, null))
        @Suppress("UNCHECKED_CAST")
        val feed = list.value as List<ServiceRequest>
        assertEquals(listOf(near), feed.map { it.id })
        assertEquals(1.2, feed.single().distanceKm!!, 0.05)
        assertEquals(near, app.c.requestDetail(near).body<RequestDetailResponse>().request.id)
    }

    @Test
    fun proOffersAndEditsThenClientAccepts() = blocking {
        server.setEnforced(false)
        val id = clientAndPro()
        val request = app.c.requestDetail(id).body<RequestDetailResponse>().request
        val counter = mutableIntStateOf(0)
        val offerError = mutableStateOf<Any?>(null)
        runLambda(OfferSubmitCoroutine(app, request, 5000L, "Voy mañana", counter, offerError, null))
        runLambda(OfferSubmitCoroutine(app, request, 5000L, "Otra", counter, offerError, null))
        assertEquals("You already made an offer on this request", offerError.value)
        val offer = app.c.requestDetail(id).body<RequestDetailResponse>().myOffer!!
        runLambda(OfferSubmitCoroutine(app, offer, 4500L, "Mejor precio", offerError, counter, null))
        assertEquals(2, counter.intValue)
        assertNull(offerError.value)

        loginAs("cli@example.com")
        val accepted = mutableIntStateOf(0)
        val acceptError = mutableStateOf<String?>(null)
        app.recordValue(offer.id, accepted, acceptError)
        app.recordValue(offer.id, accepted, acceptError)
        val detail = app.c.requestDetail(id).body<RequestDetailResponse>()
        assertEquals(listOf(1, "The request is already assigned"), listOf(accepted.intValue, acceptError.value))
        assertEquals(listOf("assigned", proId), listOf(detail.request.status, detail.request.assignedProId))
        assertEquals(listOf(4500L to "accepted"), detail.offers!!.map { it.priceCents to it.status })
    }

    @Test
    fun participantsChatOnTheirRequest() = blocking {
        server.setEnforced(false)
        val id = clientAndPro()
        assertTrue(app.c.executeRequest(ApiRequestSuspend(app.c, SendMessageBody(id, "Hola"), null, 7)) is ApiFailure)
        loginAs("cli@example.com")
        app.c.executeRequest(ApiRequestSuspend(app.c, SendMessageBody(id, "¿Cuándo puedes venir?"), null, 7)).body<Any>()
        val (messages, error, loading) = listOf(xw0.Q(emptyList<Any>()), xw0.Q("antes"), xw0.Q(true))
        coroutineScope {
            val polling = launch { PeriodicSyncTask(app, id, messages, error, loading).tickLoop() }
            while (loading.value == true) delay(10)
            polling.cancel()
        }
        @Suppress("UNCHECKED_CAST")
        val loaded = messages.value as List<ChatMessage>
        assertEquals(listOf("cli" to "¿Cuándo puedes venir?", null), loaded.map { it.senderName to it.body } + error.value)
    }

    @Test
    fun completedRequestIsReviewedOncePerPartyAndShowsInHistory() = blocking {
        server.setEnforced(false)
        val id = clientAndPro()
        val request = app.c.requestDetail(id).body<RequestDetailResponse>().request
        runLambda(OfferSubmitCoroutine(app, request, 8000L, "", mutableIntStateOf(0), mutableStateOf(null), null))
        loginAs("cli@example.com")
        val offerId = app.c.requestDetail(id).body<RequestDetailResponse>().offers!!.single().id
        app.recordValue(offerId, mutableIntStateOf(0), mutableStateOf(null))
        val (done, error, sending) = List(3) { xw0.Q(false) }
        suspend fun review(rating: Int, comment: String) =
            runLambda(HomeFeedSuspendLambda(RequestRepository(app.c, id), mutableIntStateOf(rating), xw0.Q(comment), done, error, sending, null, 3))
        review(5, "")
        assertEquals(listOf(false, "Only a completed request can be reviewed"), listOf(done.value, error.value))
        app.c.executeRequest(RepositoryCall(app.c, id, null, 3)).body<Any>()

        review(5, " Muy bien ")
        assertTrue(done.value as Boolean)
        done.value = false
        review(4, "")
        assertTrue(done.value as Boolean)
        loginAs("pro@example.com")
        assertTrue(call { RequestRepository(app.c, id).submit(3, null, it) } is ApiSuccess<*>)
        val item = app.c.executeRequest(RepositoryCall(app.c, null, 6)).body<HistoryResponse>().items.single()
        assertEquals(listOf<Any?>("completed", "cli", 8000L, 3, 5, "accepted"),
            listOf(item.status, item.counterpartName, item.priceCents, item.myRating, item.theirRating, item.myOfferStatus))
    }
}
