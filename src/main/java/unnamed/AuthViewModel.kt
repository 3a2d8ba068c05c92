package unnamed

import android.content.Context
import com.belrotro.homecrafter.R

/**
 * The app's one ProfileRepository, built against the server that ApiService.baseUrl() names.
 * b, c and g are the spellings the screens read: the session store, the AuthRepository (y12) and
 * the categories.
 */
class AuthViewModel(@JvmField val b: PreferenceStore, @JvmField val c: AuthRepository) : ProfileRepository(c) {
    val g get() = categories

    @JvmOverloads
    constructor(context: Context, baseUrl: String = ApiService.baseUrl()) : this(PreferenceStore(context), context, baseUrl)

    private constructor(store: PreferenceStore, context: Context, baseUrl: String) : this(
        store,
        AuthRepository(
            ApiService.create(baseUrl, store),
            store,
            context.getString(R.string.error_network),
            context.getString(R.string.error_server),
        ),
    )
}
