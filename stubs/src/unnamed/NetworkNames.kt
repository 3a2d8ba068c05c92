// Stand-in: minified names of Retrofit, OkHttp, Okio, Kotlin and Compose runtime members
// that the network code uses, as extensions over the real classes.
package unnamed

import androidx.compose.runtime.MutableIntState
import java.nio.charset.Charset
import okhttp3.ResponseBody
import okio.BufferedSource

/** retrofit2.Response: a = raw(), b = body(), c = errorBody(). */
val retrofit2.Response<*>.a: okhttp3.Response get() = raw()
val retrofit2.Response<*>.b: Any? get() = body()
val retrofit2.Response<*>.c: ResponseBody? get() = errorBody()

/** okhttp3.Response.isSuccessful */
fun okhttp3.Response.d(): Boolean = isSuccessful

/** okhttp3.Response.code */
val okhttp3.Response.h: Int get() = code

/** ResponseBody.source() */
fun ResponseBody.j(): BufferedSource = source()

/** The body's charset: its content type's, else UTF-8. */
fun ResponseBody.b(): Charset = contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

/** BufferedSource.readString(charset) */
fun BufferedSource.H(charset: Charset): String = readString(charset)

/** A suspend block as the compiler passes it: a Function1 taking the continuation; k = invoke. */
fun Function1<Any?, Any?>.k(continuation: Any?): Any? = invoke(continuation)

/** Compose's MutableIntState, whose value the code reads as f() or intValue() and writes with setIntValue. */
fun MutableIntState.f(): Int = intValue
fun MutableIntState.intValue(): Int = intValue
fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}
