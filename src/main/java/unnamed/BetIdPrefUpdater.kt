/*
 * Adds a bet id, as a string, to a string-set preference in one DataStore edit and returns the
 * preferences as they stand after that edit.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object BetIdPrefUpdater {
    suspend fun update(
        prefsHolder: PreferencesManager,
        prefKey: Preferences.Key<Set<String>>,
        defaultValue: Set<String>,
        betId: Long
    ): Preferences {
        return prefsHolder.dataStore.edit { prefsEditor ->
            val currentSet = prefsEditor[prefKey] ?: defaultValue
            // Set addition means an id already present leaves the set unchanged.
            prefsEditor[prefKey] = currentSet + betId.toString()
        }
    }
}
