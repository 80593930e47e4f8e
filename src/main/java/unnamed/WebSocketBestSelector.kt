/*
 * Picks a WebSocket endpoint for the executor by probing the servers stored in the repository's
 * data store. The server list is reloaded and each server's availability is reset, then probing is
 * skipped when only one server exists or the executor already has an endpoint. Otherwise every
 * server is connected to at the same time on the IO dispatcher and timed until a non-empty text
 * frame arrives. The results are written back onto the shared server objects, and the available
 * server with the lowest time becomes the executor's endpoint.
 */
package unnamed

import io.ktor.client.plugins.websocket.ClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocketSession as webSocketRawSession
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

class WebSocketBestSelector<W, H>(
    private val executor: WebSocketRequestExecutor<W, H>,
    private val appDataRepository: AppDataRepository,
    val originProvider: OriginProvider,
) {
    /**
     * Assigned only in getListServers, so reading it before that call throws.
     */
    lateinit var webSocketServersList: List<WebSocketServer>

    suspend fun getListServers(): Boolean {
        // Takes the first emission of the data store, and clearing isAvailable stops earlier probe
        // results from counting in this round.
        webSocketServersList = appDataRepository.dataStore.first().serversList
        webSocketServersList.forEach { it.isAvailable = null }

        return true
    }

    suspend fun getTheFastestConnectionToWebSocket(): Boolean {
        val isSuccessGetListServers: Boolean = getListServers()

        // A single server is used without probing, even if an endpoint is already set.
        if (webSocketServersList.size == 1) {
            executor.endPointWss = webSocketServersList.first().url
            return true
        } else if (isSuccessGetListServers.not()) {
            return false
        } else if (executor.endPointWss.isNotEmpty()) {
            return true
        }

        val jobsCheckTheServers: HolderWithFunBefPrint<List<Deferred<Any?>>, Deferred<Any?>> =
            HolderWithFunBefPrint()

        jobsCheckTheServers.value =
            webSocketServersList
                .map { server ->
                    GlobalScope.async(Dispatchers.IO) {
                        // The time includes the handshake and the wait for the text frame, so a
                        // start of 1000 and an end of 1250 gives 250 ms.
                        val start: Long = System.currentTimeMillis()

                        try {
                            val resWebSocket: ClientWebSocketSession = appDataRepository.client.webSocketRawSession(
                                block = {
                                    url(PlatformUrl.rewrite(server.url))
                                    header("Origin", originProvider.get())
                                }
                            )
                            // The loop also ends when the incoming channel closes, and in that
                            // case the server still counts as available.
                            for (frame in resWebSocket.incoming) {
                                //Приходит 2 фрейма, надо ждать 2 фрейм
                                if ((frame as? Frame.Text)?.readText().isNullOrEmpty().not()) {
                                    break
                                }
                            }
                            if (resWebSocket.isActive) {
                                resWebSocket.close()
                            }
                            server.responseTime = (System.currentTimeMillis() - start)
                            server.isAvailable = true
                            true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            server.isAvailable = false
                            println("Не удалось подключиться")
                            false
                        } finally {
                            if (jobsCheckTheServers.value.all { it.isCompleted }) {
                                jobsCheckTheServers.job.cancel()
                            }
                        }
                    }
                }

        jobsCheckTheServers.value.awaitAll()

        // Pick the reachable server with the lowest measured response time
        return webSocketServersList.filter { it.isAvailable ?: false }.minByOrNull { it.responseTime }
            ?.let {
                // This return leaves the function from inside let. With an empty list, minByOrNull
                // gives null, so the function returns false and endPointWss stays unchanged.
                executor.endPointWss = it.url
                return true
            } ?: false
    }

}
