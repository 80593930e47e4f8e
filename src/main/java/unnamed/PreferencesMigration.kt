/*
 * Merges entries from the holder's prefs map into a copy of the migrationParams Preferences.
 * Entries are first limited to the holder's key list. Names already present in migrationParams are
 * then dropped, so those values are kept. Each remaining entry is written under a key type that
 * matches its runtime type.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

class PreferencesMigration(
    private val prefsHolder: PreferenceStore,
    private val migrationParams: Preferences
) {

    fun migrate(): Preferences {
        val migrationParamList = migrationParams.asMap().keys.map { it.name }
        val pdPrivate = prefsHolder.prefs

        // Фильтруем по списку частных ключей (без списка берём все)
        val privateKeys = prefsHolder.keys
        // A null key list keeps every stored entry, and an empty list keeps none.
        val pdPrivateData = pdPrivate.all.filterKeys { key -> privateKeys?.contains(key) ?: true }

        // Копируем множества 'String'
        val converted = pdPrivateData
            .mapValues { (_, kv) -> if (kv is Set<*>) kv.toSet() else kv }

        // Example: migrationParams has {a} and stored entries are {a, b}. Only b is written, and a
        // keeps its migrationParams value.
        val toWriteData = converted
            .filter { (k, _) -> k !in migrationParamList }

        // Обновляем новые настройки
        val mutablePreferences = migrationParams.toMutablePreferences()
        // Null values and values of any other type match no branch and are skipped.
        toWriteData.forEach { (k, v) ->
            when (v) {
                is String -> mutablePreferences[stringPreferencesKey(k)] = v
                is Float -> mutablePreferences[floatPreferencesKey(k)] = v
                is Boolean -> mutablePreferences[booleanPreferencesKey(k)] = v
                is Int -> mutablePreferences[intPreferencesKey(k)] = v
                is Long -> mutablePreferences[longPreferencesKey(k)] = v
                is Set<*> -> {
                    mutablePreferences[stringSetPreferencesKey(k)] = v as Set<String>
                }
            }
        }
        // The result is a new snapshot, and migrationParams itself is left unchanged.
        return mutablePreferences.toPreferences()
    }

}
