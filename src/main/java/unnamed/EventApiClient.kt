/*
 * Posts batches of event data as JSON to an events endpoint, through a Ktor client built from the
 * engine factory it is given, and returns the outcome that requestMapper produces as a Result.
 */
package unnamed

import com.brarirel.nisy.api.model.DataWithInfoAndProperties
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.DefaultRequest as RequestPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class EventApiClient(
    private val token: String?,
    engineFactory: HttpClientEngineFactory<*>
) {

    private val baseUrl = "https://events.example"

    /**
     * JSON parsing ignores unknown keys and accepts lenient input, so extra or loosely formatted
     * fields do not make decoding fail.
     */
    private val client = HttpClient(engineFactory) {
        install(ContentNegotiation) {
            json(Json { prettyPrint = true; isLenient = true; ignoreUnknownKeys = true })
        }
        install(RequestPlugin) {}
        // Sends the requests to the server that alvatra.platform.url names, when it is set.
        install(PlatformUrl.ktorPlugin)
    }

    suspend fun sendData(requestBody: List<DataWithInfoAndProperties>): Result<Unit> = requestMapper {
        client.request("$baseUrl/api/v1/event") {
            method = HttpMethod.Post

            // Ktor leaves out a parameter whose value is null, so a null token sends the request
            // with no token query parameter.
            parameter("token", token)
            headers.append(HttpHeaders.ContentType, "application/json")

            setBody(requestBody)
        }
    }
}
