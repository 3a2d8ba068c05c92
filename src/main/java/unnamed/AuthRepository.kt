/*
 * Sign-in and registration calls are wrapped into ApiResult values, and the session is stored when
 * a call succeeds. login and register each build a call object, hand it to executeRequest, then
 * pass the resulting ApiResult to saveSession before returning it. executeRequest turns a Retrofit
 * Response into ApiSuccess carrying the body, or into ApiFailure. The failure message comes from
 * the parsed error body, from contextLabel with the HTTP code, or from fallbackMessage when an
 * exception occurs. saveSession writes token, user_id and role to storage.preferences only for a
 * success that has both a token and a userId.
 */
package unnamed

import com.belrotro.homecrafter.data.model.ApiError
import com.belrotro.homecrafter.data.model.AuthResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.internal.readBomAsCharset
import retrofit2.Response

class AuthRepository(
    val api: ApiService,
    val storage: PreferenceStore,
    val fallbackMessage: String,
    val contextLabel: String
) {
    // Runs the call and maps its response to ApiSuccess or ApiFailure; an exception yields fallbackMessage.
    fun executeRequest(block: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? {
        val frame: ExecuteRequestContinuation
        // The frame is reused only when it is already this method's frame and has the
        // Int.MIN_VALUE bit set in label. That bit is cleared so label holds the step number
        // again. Otherwise a new frame wraps continuation.
        if (continuation is ExecuteRequestContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ExecuteRequestContinuation(this, continuation)
        }
        var response = frame.result
        // Label 0 is the first entry and label 1 is a resume after block suspended, with
        // frame.result holding block's outcome. Any other label is rejected.
        when (frame.label) {
            0 -> {
                Results.throwOnFailure(response)
                try {
                    // label is set to 1 before block is invoked, so a call that suspends resumes
                    // into branch 1.
                    frame.label = 1
                    response = block.invoke(frame)
                } catch (_: Exception) {
                    return ApiFailure(fallbackMessage, null)
                }
                // While the call is pending, COROUTINE_SUSPENDED goes back to the caller
                // unchanged. The method runs again through frame when the call completes.
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> try {
                Results.throwOnFailure(response)
            } catch (_: Exception) {
                return ApiFailure(fallbackMessage, null)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return try {
            // The cast throws if block produced something other than a Response, and the outer
            // catch then returns fallbackMessage.
            val result = response as Response<*>
            val body = result.body()
            // Success needs both raw().isSuccessful and a non-null body; a failed check with a body is still
            // treated as an error.
            if (result.raw().isSuccessful && body != null) {
                return ApiSuccess(body)
            }
            val errorBody = result.errorBody()
            val errorData: ApiError? = if (errorBody == null) {
                null
            } else {
                // The error body is read once inside use, so its source is closed afterwards. A
                // byte order mark, when present, picks the charset; otherwise errorBody.charset()
                // is used.
                val errorText = errorBody.source().use { it.readString(it.readBomAsCharset(errorBody.charset())) }
                // A body that cannot be parsed gives null, and the message then becomes
                // contextLabel with raw().code, e.g. "X (404)" for label X.
                runCatching { JsonTextParser(3).parse(errorText) as ApiError }.getOrNull()
            }
            // errorData.error becomes the failure's second field, which callers compare with codes
            // such as subscription_required. It is null whenever no error body was parsed.
            ApiFailure(
                errorData?.message ?: "$contextLabel (${result.raw().code})",
                errorData?.error
            )
        } catch (_: Exception) {
            ApiFailure(fallbackMessage, null)
        }
    }

    fun login(email: String, password: String, continuation: Continuation<Any?>): Any? {
        val frame: LoginContinuation
        if (continuation is LoginContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = LoginContinuation(this, continuation)
        }
        var result = frame.result
        when (frame.label) {
            0 -> {
                Results.throwOnFailure(result)
                // The call object is only built here. executeRequest invokes it with its own
                // frame.
                val call = CredentialsCall(this, email, password, null, 2)
                frame.label = 1
                result = executeRequest(call, frame)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // saveSession is reached both when the call finishes without suspending and after a resume
        // in branch 1. It ignores anything that is not an ApiSuccess, so failures are returned
        // unchanged.
        saveSession(result as ApiResult)
        return result
    }

    fun saveSession(result: ApiResult) {
        val store = storage.preferences
        if (result is ApiSuccess) {
            // Any success reaching saveSession is assumed to carry an AuthResponse; another type
            // would make this cast throw.
            val data = result.data as AuthResponse
            if (data.token != null && data.userId != null) {
                val token = data.token; val id = data.userId
                // When the response has no role, the stored role is kept, and an empty string is
                // written if none is stored. For example, a stored role "client" with data.role
                // null stays "client".
                val role = data.role ?: store.value.getString("role", null) ?: ""
                // All three keys are written through one editor and applied together.
                store.value.edit()
                    .putString("token", token)
                    .putLong("user_id", id)
                    .putString("role", role)
                    .apply()
            }
        }
    }

    fun register(
        email: String, password: String, name: String, role: String,
        phoneMobile: String, phoneLandline: String?, categoryIds: List<Long>?, continuation: Continuation<Any?>
    ): Any? {
        val frame: RegisterContinuation
        if (continuation is RegisterContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RegisterContinuation(this, continuation)
        }
        var result = frame.result
        when (frame.label) {
            0 -> {
                Results.throwOnFailure(result)
                // phoneLandline and categoryIds may be null and are passed on as given.
                val call = RegisterUserLambda(this, email, password, name, role, phoneMobile, phoneLandline, categoryIds, null)
                frame.label = 1
                result = executeRequest(call, frame)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Registration stores a session exactly as login does, so a successful sign-up also counts
        // as signed in.
        saveSession(result as ApiResult)
        return result
    }
}
