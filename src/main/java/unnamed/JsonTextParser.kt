package unnamed

import com.belrotro.homecrafter.data.model.ApiError
import com.google.gson.Gson

/** Parses a JSON text with Gson into the model its kind names: 3 is the server's ApiError. */
class JsonTextParser(private val kind: Int) {
    fun parse(text: String): Any? = when (kind) {
        3 -> Gson().fromJson(text, ApiError::class.java)
        else -> throw IllegalArgumentException("JsonTextParser has no kind $kind")
    }
}
