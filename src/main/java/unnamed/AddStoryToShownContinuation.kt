/*
 * Adds storyId to the string set stored under prefKey in the preferences DataStore, starting from
 * defaultValue when the key is absent, and returns the preferences after the edit.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class AddStoryToShownContinuation(
    private val prefs: PreferencesManager,
    private val prefKey: Preferences.Key<Set<String>>,
    private val defaultValue: Any,
    private val storyId: String
) {
    suspend fun addStoryToShown(): Preferences {
        return prefs.dataStore.edit { preferences ->
            val current = preferences[prefKey]
            // Set addition ignores a duplicate storyId, and defaultValue must be a Set<String> at
            // runtime or this cast throws.
            val updated = ((current ?: defaultValue) as Set<String>) + storyId
            preferences[prefKey] = updated
        }
    }
}
