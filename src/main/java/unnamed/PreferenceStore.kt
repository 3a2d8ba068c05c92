package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The session AuthRepository.saveSession keeps: token, user_id and role. */
class PreferenceStore(context: Context) {
    private val appContext = context.applicationContext ?: context

    @JvmField
    val preferences: Lazy<SharedPreferences> = lazy {
        appContext.getSharedPreferences("session", Context.MODE_PRIVATE)
    }

    /** The session token every API call sends, or null before login. */
    fun token(): String? = preferences.value.getString("token", null)
}
