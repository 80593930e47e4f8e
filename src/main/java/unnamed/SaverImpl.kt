/*
 * Stores analytics events, identify records and user property values as JSON strings through the
 * storage of an ApiCallWrapper built over the remote source, grouped by key prefix. Insert and
 * update differ only in the third argument they pass to callWithPrefix. Both list reads decode
 * every string under a prefix. If reading or decoding throws, that prefix group is deleted and an
 * empty list is returned.
 */
package unnamed

import com.brarirel.nisy.api.model.DataWithInfoAndProperties
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class SaverImpl(remote: RemoteSource) : EventsApiScope {

    private val json = Json
    private val store = ApiCallWrapper(remote)

    override suspend fun clearAll() {
        // Deletes only keys starting with Identify_; entries under events_ and properties_ remain.
        store.storage.deleteByPrefix("Identify_")
    }

    override suspend fun insert(data: DataWithInfoAndProperties) {
        store.callWithPrefix(data.eventId, json.encodeToString(data), 1)
    }

    override suspend fun update(data: DataWithInfoAndProperties) {
        store.callWithPrefix(data.eventId, json.encodeToString(data), 3)
    }

    override suspend fun notSyncedEvents(): List<DataWithInfoAndProperties> {
        return try {
            // The local list named json shadows the Json field, so decoding below must go through
            // this.json.
            val json = store.storage.getStoredItems("events_")
            json.map {
                this.json.decodeFromString<DataWithInfoAndProperties>(it)
            }
        } catch (e: Exception) {
            // Stored events that cannot be read are dropped
            refresh()
            return emptyList()
        }
    }

    override suspend fun notSyncedIdentifies(): List<DataWithInfoAndProperties> {
        return try {
            val json = store.storage.getStoredItems("Identify_")
            json.map {
                this.json.decodeFromString<DataWithInfoAndProperties>(it)
            }
        } catch (e: Exception) {
            // Unreadable identify records are dropped by deleting the same Identify_ prefix that
            // was read.
            clearAll()
            return emptyList()
        }
    }

    override suspend fun refresh() {
        store.storage.deleteByPrefix("events_")
    }

    /** Stores the current value of one user property. */
    suspend fun updateIdentify(name: String, value: JsonElement) {
        store.callWithPrefix(name, json.encodeToString(value), KeyPrefix.PROPERTY)
    }

    suspend fun currentProperties(): Map<String, JsonElement> {
        // Each stored value is decoded back into a JsonElement. A malformed value throws here,
        // because this read has no catch, unlike the list reads.
        return store.storage.getStoredMap("properties_").mapValues { json.decodeFromString<JsonElement>(it.value) }
    }

}
