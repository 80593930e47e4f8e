package unnamed

import com.brarirel.nisy.api.model.DataWithInfoAndProperties
import kotlinx.serialization.json.JsonElement

// Types and glue of the Nisy events SDK whose classes sit in this package under several names.

/** A Nisy event: a name and its JSON payload (the predefined lifecycle events carry JsonNull). */
typealias EventBatch = LifecycleEvent

typealias YMReportEvent = LifecycleEvent

/** A user property: its name and JSON value. */
typealias PropertyEntry = NamedJsonElement

/** The SDK instance: its scope and the [EventsProvider] connection. */
typealias NISYImpl = ScopedRepositoryHolder

/** The local store of unsent events, identifies and current user properties. */
typealias EventsApi = SaverImpl

typealias EventsStore = EventsApiScope

typealias InfoBuilder = EventContext

/** Local store of the events and identifies that are not sent yet. */
interface EventsApiScope {
    suspend fun clearAll()

    suspend fun insert(data: DataWithInfoAndProperties)

    suspend fun update(data: DataWithInfoAndProperties)

    suspend fun notSyncedEvents(): List<DataWithInfoAndProperties>

    suspend fun notSyncedIdentifies(): List<DataWithInfoAndProperties>

    suspend fun refresh()
}

/** Builds the full event record (identity, device, location, app, session) around an event. */
interface EventContext {
    suspend fun withInfo(event: LifecycleEvent, customProperties: Map<String, JsonElement>): DataWithInfoAndProperties

    suspend fun buildData(properties: Map<String, JsonElement>): DataWithInfoAndProperties
}

suspend fun EventContext.buildInfo(event: LifecycleEvent, customProperties: Map<String, JsonElement>): DataWithInfoAndProperties =
    withInfo(event, customProperties)

/** Key-value storage of the SDK; keys carry a prefix per kind of entry. */
interface RemoteSource {
    /** Values of every key that starts with the prefix. */
    suspend fun getValues(key: String): List<String>

    /** Entries whose key starts with the prefix, keyed without it. */
    suspend fun getEntries(key: String): Map<String, String>

    /** Removes every key that starts with the prefix. */
    suspend fun clearData(key: String)

    suspend fun saveByKey(key: String, value: String)
}

suspend fun RemoteSource.deleteByPrefix(prefix: String) = clearData(prefix)

suspend fun RemoteSource.getStoredItems(prefix: String): List<String> = getValues(prefix)

suspend fun RemoteSource.getStoredMap(prefix: String): Map<String, String> = getEntries(prefix)

val ApiCallWrapper.storage: RemoteSource
    get() = remoteSource

/** Stores value under the key prefixed for its kind (see [KeyPrefix]). */
suspend fun ApiCallWrapper.callWithPrefix(key: String, value: String, type: Int) {
    save(key, value, type)
}

/** Copy of this record with another event type and event properties. */
fun DataWithInfoAndProperties.withEventTypeAndProperties(eventType: String, eventProperties: JsonElement): DataWithInfoAndProperties =
    DataWithInfoAndProperties.withEventTypeAndProperties(this, eventType, eventProperties)

// The four steps EventsProvider.proceedData runs for events and for user properties.

fun EventLoader(provider: EventsProvider): suspend (EventContext, LifecycleEvent) -> DataWithInfoAndProperties =
    { context, event -> context.buildInfo(event, provider.currentProperties()) }

fun EventSaver(): suspend (EventsStore, DataWithInfoAndProperties) -> Unit = { store, data -> store.insert(data) }

fun EventFetcher(): suspend (EventsStore) -> List<DataWithInfoAndProperties> = { store -> store.notSyncedEvents() }

fun EventCleaner(): suspend (EventsStore) -> Unit = { store -> store.refresh() }

/** An identify record carrying all current user properties (the new values are stored first). */
fun PropertyLoader(provider: EventsProvider): suspend (EventContext, PropertyEntry) -> DataWithInfoAndProperties =
    { context, _ -> context.buildData(provider.currentProperties()) }

fun PropertySaver(): suspend (EventsStore, DataWithInfoAndProperties) -> Unit = { store, data -> store.update(data) }

fun PropertyFetcher(): suspend (EventsStore) -> List<DataWithInfoAndProperties> = { store -> store.notSyncedIdentifies() }

fun PropertyCleaner(): suspend (EventsStore) -> Unit = { store -> store.clearAll() }
