package unnamed

import kotlinx.coroutines.CoroutineScope

/** The coroutine the SDK instance launches when it is created: it reports the session start. */
class StartupCollector(private val service: NISYImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NisyStartupCollector(service)
    }
}
