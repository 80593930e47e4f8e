/*
 * Serializes property updates and event batches through one mutex, turns each into a record and
 * sends it in one batch with the records fetched from the store and an optional pending foreground
 * record. Property updates are first filtered against the current properties and pushed as
 * identify updates. On a failed send, the pending and new records are saved back to the store. On
 * success, the store is cleaned. Foreground sets the pending record, and background sends an
 * ON_BACKGROUND batch only when none is pending.
 */
package unnamed

import com.brarirel.nisy.api.model.DataWithInfoAndProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement

class EventsProvider(remoteSource: RemoteSource, token: String, val context: EventContext) {
    private val mutex = Mutex()
    private val sender = EventSender(token = token, Dispatchers.Default)
    private val api = EventsApi(remoteSource)
    /**
     * Cleared by the next proceedData call before the send, so it is consumed whether the send
     * succeeds or not.
     */
    private var pendingData: DataWithInfoAndProperties? = null

    suspend fun proceedProperty(property: PropertyEntry) {
        mutex.withLock {
            val properties = listOf(property)
            val diff = calculateDiff(properties)
            updateIdentifies(diff)
            proceedData(
                data = diff,
                dataLoader = PropertyLoader(provider = this),
                dataSaver = PropertySaver(),
                dataFetcher = PropertyFetcher(),
                dataCleaner = PropertyCleaner(),
            )
        }
    }

    /**
     * A name missing from current reads as null and so always differs; e.g. current {a: 1} with
     * entries a=1, b=2 gives [b].
     */
    private suspend fun calculateDiff(properties: List<PropertyEntry>): MutableList<PropertyEntry> {
        val current = api.currentProperties()
        val diff = mutableListOf<PropertyEntry>()
        properties.forEach { entry ->
            if (current[entry.name] != entry.json) {
                diff.add(entry)
            }
        }
        return diff
    }

    private suspend fun updateIdentifies(properties: List<PropertyEntry>) {
        properties.forEach { entry ->
            api.updateIdentify(name = entry.name, value = entry.json)
        }
    }

    suspend fun proceedEvent(event: EventBatch) = mutex.withLock {
        proceedData(
            data = listOf(event),
            dataLoader = EventLoader(provider = this),
            dataSaver = EventSaver(),
            dataFetcher = EventFetcher(),
            dataCleaner = EventCleaner(),
        )
    }

    private suspend fun <T> proceedData(
        data: List<T>,
        dataLoader: suspend (EventContext, T) -> DataWithInfoAndProperties,
        dataSaver: suspend (EventsStore, DataWithInfoAndProperties) -> Unit,
        dataFetcher: suspend (EventsStore) -> List<DataWithInfoAndProperties>,
        dataCleaner: suspend (EventsStore) -> Unit,
    ) {
        val data = data.map {
            dataLoader(context, it)
        }

        val pending = listOfNotNull(pendingData)
        pendingData = null
        // Order is stored records, then pending, then new ones; an empty total returns without
        // sending or cleaning.
        val events = dataFetcher(api) + pending + data
        if (events.isEmpty()) return
        sender.send(events)
            .onFailure {
                // Keep the unsent data so it goes out with a later batch
                (pending + data).forEach { dataSaver(api, it) }
            }
            .onSuccess {
                // The cleaner runs only after a successful send.
                dataCleaner(api)
            }
    }

    internal suspend fun proceedBackground() {
        mutex.withLock {
            // The lock is released after this check, and proceedEvent takes it again.
            if (pendingData != null) {
                return@proceedBackground
            }
        }
        proceedEvent(EventBatch.ON_BACKGROUND)
    }

    internal suspend fun currentProperties(): Map<String, JsonElement> = api.currentProperties()

    /**
     * Both send overloads and dispatch just delegate, so they share the same lock.
     */
    suspend fun send(property: PropertyEntry) = proceedProperty(property)

    suspend fun send(event: EventBatch) = proceedEvent(event)

    suspend fun dispatch(event: EventBatch) = proceedEvent(event)

    internal suspend fun proceedForeground() {
        mutex.withLock {
            // Overwrites any earlier pending record, so repeated foregrounds without a send keep
            // only the latest.
            pendingData = context.buildInfo(EventBatch.ON_FOREGROUND, api.currentProperties())
        }
    }
}
