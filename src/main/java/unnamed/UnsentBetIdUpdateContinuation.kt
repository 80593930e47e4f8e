/*
 * Adds the bet id as a string to the stored set, starting from defaultValue when the key is unset.
 * Adding an existing id changes nothing.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

private suspend fun PreferencesManager.updateUnsentBetIds(key: Preferences.Key<Set<String>>, defaultValue: Set<String>, betId: Long) =
    dataStore.edit { preferences ->
        preferences[key] = (preferences[key] ?: defaultValue) + betId.toString()
    }
