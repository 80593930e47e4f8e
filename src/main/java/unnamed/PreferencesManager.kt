/*
 * Wraps a preferences DataStore with typed reads and writes: reads map each stored snapshot to one
 * key and emit only when that key's value changes, while writes and removals run as edit
 * transactions on the IO dispatcher.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

open class PreferencesManager(val dataStore: DataStore<Preferences>) {
    suspend fun <T : Any> clearPref(key: Preferences.Key<T>) {
        withContext(Dispatchers.IO) {
            dataStore.edit {
                it.remove(key)
            }
        }
    }

    /**
     * A missing key yields the default, and distinctUntilChanged keeps edits to other keys from
     * re-emitting the same value.
     */
    fun <T : Any> getPref(key: Preferences.Key<T>, default: T): Flow<T> =
        dataStore.data.catching().map { it[key] ?: default }.distinctUntilChanged()

    fun <T : Any> getPrefOrNull(key: Preferences.Key<T>): Flow<T?> =
        dataStore.data.catching().map { it[key] }.distinctUntilChanged()

    suspend fun <T : Any> setPref(key: Preferences.Key<T>, value: T) {
        withContext(Dispatchers.IO) {
            // Remove and set happen in one edit, so the old value is replaced in a single
            // transaction.
            dataStore.edit {
                it.remove(key)
                it[key] = value
            }
        }
    }
}
