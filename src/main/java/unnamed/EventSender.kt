package unnamed

import com.brarirel.nisy.api.model.DataWithInfoAndProperties
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Sends a batch of event records to the Nisy events API on the given dispatcher. */
class EventSender(token: String?, private val dispatcher: CoroutineDispatcher) {

    private val client = EventApiClient(token, OkHttp)

    suspend fun send(events: List<DataWithInfoAndProperties>): Result<Unit> = withContext(dispatcher) {
        client.sendData(events)
    }
}
