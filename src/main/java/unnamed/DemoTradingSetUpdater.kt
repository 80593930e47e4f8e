package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class DemoTradingSetUpdater(
    private val repository: PreferencesManager,
    private val key: Preferences.Key<Set<String>>,
    private val value: Set<String>,
    private val setId: String
) {

    suspend fun update(): Preferences {
        // An absent key falls back to value before setId is added. A duplicate setId leaves the
        // set unchanged.
        return repository.dataStore.edit { prefs ->
            val demoSet = (prefs[key] ?: value) + setId
            prefs[key] = demoSet
        }
    }
}
