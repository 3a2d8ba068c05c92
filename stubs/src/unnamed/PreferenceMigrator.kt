// Stand-in: DataStore's SharedPreferences migration step (the migrate function of SharedPreferencesMigration):
// the old preferences and the current data in, the migrated data out.
package unnamed

typealias PreferenceMigrator = suspend (android.content.SharedPreferences, Any?) -> Any?
