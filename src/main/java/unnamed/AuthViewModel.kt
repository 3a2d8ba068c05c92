package unnamed

import android.content.Context
import com.belrotro.homecrafter.R

/**
 * The app's one ProfileRepository, built against the server that ApiService.baseUrl() names, with the session
 * store it keeps.
 */
class AuthViewModel(@JvmField val store: PreferenceStore, authRepository: AuthRepository) : ProfileRepository(authRepository) {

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
