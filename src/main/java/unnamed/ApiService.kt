/*
 * Declares the HTTP endpoints as a Retrofit interface and builds the client that serves them. Each
 * method maps to one request whose path, taken from its annotation, is resolved against the base
 * URL. create wraps an OkHttp client whose interceptor reads the session token from
 * PreferenceStore on every request. It then lets Retrofit, with the Gson converter, generate the
 * implementation that the execute blocks call.
 */
package unnamed

import com.belrotro.homecrafter.data.model.AcceptOfferBody
import com.belrotro.homecrafter.data.model.AcceptOfferResponse
import com.belrotro.homecrafter.data.model.AuthResponse
import com.belrotro.homecrafter.data.model.CategoriesResponse
import com.belrotro.homecrafter.data.model.CompleteRequestBody
import com.belrotro.homecrafter.data.model.CreateOfferBody
import com.belrotro.homecrafter.data.model.CreateOfferResponse
import com.belrotro.homecrafter.data.model.CreateRequestBody
import com.belrotro.homecrafter.data.model.CreateRequestResponse
import com.belrotro.homecrafter.data.model.CreateReviewBody
import com.belrotro.homecrafter.data.model.HistoryResponse
import com.belrotro.homecrafter.data.model.LoginRequest
import com.belrotro.homecrafter.data.model.MeResponse
import com.belrotro.homecrafter.data.model.MessagesResponse
import com.belrotro.homecrafter.data.model.PasswordResetConfirmBody
import com.belrotro.homecrafter.data.model.PasswordResetRequestBody
import com.belrotro.homecrafter.data.model.PhotoUploadResponse
import com.belrotro.homecrafter.data.model.ProProfileUpdateRequest
import com.belrotro.homecrafter.data.model.ProfileUpdateRequest
import com.belrotro.homecrafter.data.model.ProsNearbyResponse
import com.belrotro.homecrafter.data.model.RegisterRequest
import com.belrotro.homecrafter.data.model.RequestDetailResponse
import com.belrotro.homecrafter.data.model.RequestsListResponse
import com.belrotro.homecrafter.data.model.SendMessageBody
import com.belrotro.homecrafter.data.model.SimpleOkResponse
import com.belrotro.homecrafter.data.model.SubscriptionResponse
import com.belrotro.homecrafter.data.model.UpdateOfferBody
import com.belrotro.homecrafter.data.model.UpdateRequestBody
import com.belrotro.homecrafter.data.model.VerifySubscriptionBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import kotlin.coroutines.Continuation

/**
 * The server's REST API. Every call answers a Retrofit Response, which AuthRepository.executeRequest
 * turns into ApiSuccess or ApiFailure. register and create are called with an explicit continuation
 * (Retrofit treats a last Continuation parameter as a suspend call); the rest are suspend functions.
 */
interface ApiService {
    /**
     * A suspend Retrofit method returning Response completes for non-2xx answers too; only
     * transport failures, such as an IOException, are thrown.
     */
    @POST("auth/login")
    suspend fun login(@Body body: LoginRequest): Response<AuthResponse>

    @POST("auth/register")
    fun register(@Body body: RegisterRequest, continuation: Continuation<Response<AuthResponse>>): Any?

    @POST("auth/password-reset/request")
    suspend fun requestPasswordReset(@Body body: PasswordResetRequestBody): Response<SimpleOkResponse>

    /**
     * Reached through ApiRequestSuspend variant 8; sendMessage below is reached through variant 7,
     * and login above through CredentialsCall variant 2.
     */
    @POST("auth/password-reset/confirm")
    suspend fun confirmPasswordReset(@Body body: PasswordResetConfirmBody): Response<SimpleOkResponse>

    /**
     * Sends no parameters of its own; only the bearer header that the interceptor adds goes with
     * it.
     */
    @GET("me")
    suspend fun me(): Response<MeResponse>

    @PUT("me")
    suspend fun updateProfile(@Body body: ProfileUpdateRequest): Response<SimpleOkResponse>

    @PUT("me/pro-profile")
    suspend fun updateProProfile(@Body body: ProProfileUpdateRequest): Response<SimpleOkResponse>

    @GET("categories")
    suspend fun categories(): Response<CategoriesResponse>

    /** A client's own requests, or the open requests near a pro: the server decides by role. */
    @GET("requests")
    suspend fun requests(): Response<RequestsListResponse>

    /**
     * The id replaces {id} in the path, so id 42 requests requests/42.
     */
    @GET("requests/{id}")
    suspend fun requestDetail(@Path("id") id: Long): Response<RequestDetailResponse>

    @POST("requests")
    suspend fun createRequest(@Body body: CreateRequestBody): Response<CreateRequestResponse>

    @PUT("requests")
    suspend fun updateRequest(@Body body: UpdateRequestBody): Response<SimpleOkResponse>

    @POST("requests/complete")
    suspend fun completeRequest(@Body body: CompleteRequestBody): Response<SimpleOkResponse>

    @POST("offers")
    suspend fun createOffer(@Body body: CreateOfferBody): Response<CreateOfferResponse>

    @PUT("offers")
    suspend fun updateOffer(@Body body: UpdateOfferBody): Response<SimpleOkResponse>

    @POST("offers/accept")
    suspend fun acceptOffer(@Body body: AcceptOfferBody): Response<AcceptOfferResponse>

    /** Sends a review of the other party of a completed request. */
    @POST("reviews")
    fun create(@Body body: CreateReviewBody, continuation: Continuation<Response<SimpleOkResponse>>): Any?

    @GET("messages")
    suspend fun messages(@Query("request_id") requestId: Long): Response<MessagesResponse>

    @POST("messages")
    suspend fun sendMessage(@Body body: SendMessageBody): Response<SimpleOkResponse>

    @GET("history")
    suspend fun history(): Response<HistoryResponse>

    /**
     * All three values go out as query parameters; for example, arguments 3, 52.5 and 13.4 give
     * category_id=3&lat=52.5&lng=13.4.
     */
    @GET("pros/nearby")
    suspend fun prosNearby(
        @Query("category_id") categoryId: Long,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
    ): Response<ProsNearbyResponse>

    @Multipart
    @POST("uploads/photo")
    suspend fun uploadPhoto(@Part photo: MultipartBody.Part): Response<PhotoUploadResponse>

    @POST("subscription/verify")
    suspend fun verifySubscription(@Body body: VerifySubscriptionBody): Response<SubscriptionResponse>

    companion object {
        /** The setting (a system property) that points the app at its server. */
        const val BASE_URL_PROPERTY = "homecrafter.api.url"
        // Used whenever the system property is unset.
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        // System.getProperty answers null when the property is missing, which selects the default;
        // a value that is given must end in a slash, or Retrofit's baseUrl throws
        // IllegalArgumentException.
        @JvmStatic
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

        /** Every call carries the stored session token, when there is one, as a bearer token. */
        @JvmStatic
        fun create(baseUrl: String, store: PreferenceStore): ApiService {
            // The token is read per request rather than once, so a stored or cleared session
            // applies to the next call without rebuilding the client. With no token the request
            // goes out untouched, and header replaces any Authorization header already set.
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = store.token()
                    val request = chain.request()
                    chain.proceed(
                        if (token == null) request
                        else request.newBuilder().header("Authorization", "Bearer $token").build()
                    )
                }
                .build()
            // Gson maps JSON bodies to and from the model classes; create then yields a proxy
            // whose methods perform the annotated requests.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        }
    }
}
