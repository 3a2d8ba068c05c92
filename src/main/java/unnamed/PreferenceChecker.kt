/*
 * Decides whether a named SharedPreferences file holds any watched key once a caller-supplied
 * suspend condition has passed; the file is opened lazily, on first check.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceChecker(
    val context: Context,
    val prefsName: String,
    _watchedKeys: Set<String>,
    val condition: suspend (Any?) -> Boolean,
    val migrate: PreferenceMigrator
) {
    // The shared "all keys" marker means every stored key counts.
    val watchedKeys: Set<String>? =
        if (_watchedKeys === MigrationKeys.ALL) {
            null
        } else {
            // Copying keeps later changes to the caller's set out of this check.
            LinkedHashSet(_watchedKeys)
        }

    val preferencesHandle: Lazy<SharedPreferences> =
        lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    suspend fun hasStoredPreferences(value: Any?): Boolean =
        condition(value) && run {
            val prefs = preferencesHandle.value
            val keys = watchedKeys
            if (keys == null) {
                // With no key list, any stored entry gives true, while an empty file gives false.
                prefs.getAll().isNotEmpty()
            } else keys.any { prefs.contains(it) }
        }
}
