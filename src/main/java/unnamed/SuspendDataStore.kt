/*
 * Implements RemoteSource over a preferences DataStore, treating each key argument as a prefix
 * that groups related entries. Reads take one snapshot, keep the names that start with the prefix
 * and return them with the prefix removed. Clearing removes every matching entry in a single edit,
 * and saving writes one string preference under the full key.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class SuspendDataStore(private val dataProvider: DataStore<Preferences>) : RemoteSource {
    override suspend fun getValues(key: String): List<String> {
        return getEntries(key).values.toList()
    }

    override suspend fun getEntries(key: String): Map<String, String> {
        return dataProvider.data.first()
            .asMap()
            .filter { (k, _) -> k.name.startsWith(key) }
            .map { (k, v) -> k.name.removePrefix(key) to v.toString() }
            .toMap()
    }

    override suspend fun clearData(key: String) {
        dataProvider.edit { pref ->
            pref.asMap()
                .filter { (k, _) -> k.name.startsWith(key) }
                .forEach { (key, _) ->
                    pref.remove(key)
                }
        }
    }

    override suspend fun saveByKey(
        key: String,
        value: String
    ) {
        dataProvider.edit { pref ->
            pref[stringPreferencesKey(key)] = value
        }
    }
}
