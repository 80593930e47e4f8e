/*
 * Removes a bet id, as its decimal string, from a string-set preference in one DataStore edit
 * transaction.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object BetIdPrefRemover {
    suspend fun remove(
        preferencesManager: PreferencesManager,
        key: Preferences.Key<Set<String>>,
        defaultSet: Set<String>,
        betId: Long
    ) {
        preferencesManager.dataStore.edit { prefs ->
            val current = prefs[key] ?: defaultSet
            prefs[key] = current - betId.toString()
        }
    }
}
