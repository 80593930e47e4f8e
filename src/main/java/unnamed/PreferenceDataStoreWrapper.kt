/*
 * Passes reads straight through to a wrapped DataStore and, on each update, marks the transformed
 * preferences as frozen before returning them to the delegate.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class PreferenceDataStoreWrapper(
    private val delegate: DataStore<Preferences>,
) : DataStore<Preferences> {

    override val data: Flow<Preferences>
        get() = delegate.data

    override suspend fun updateData(
        transform: suspend (t: Preferences) -> Preferences
    ): Preferences {
        return delegate.updateData {
            // The cast below requires the transform to return MutablePreferences.
            val updatePreferences = transform(it)
            (updatePreferences as MutablePreferences).frozen.set(true)
            updatePreferences
        }
    }

}
