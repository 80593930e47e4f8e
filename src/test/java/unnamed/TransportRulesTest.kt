package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.google.gson.Gson
import com.telvevo.bot.core.backend.impl.modelsResponse.ErrorResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.nio.file.Files

/**
 * Rules of the backend transport that the jobs rest on: the one switch (`alvatra.platform.url`)
 * that sends every host the app names to a stand-in (scheme, host and port change, path and query
 * stay; unset, nothing changes), and the map from the platform's error messages to error codes.
 */
class TransportRulesTest {

    @After
    fun clear() {
        System.clearProperty(PlatformUrl.PROPERTY)
    }

    @Test
    fun rewritesRestAndSocketUrlsOnlyWhenSet() {
        assertEquals("https://api.service.example/v2/rates", PlatformUrl.rewrite("https://api.service.example/v2/rates"))

        System.setProperty(PlatformUrl.PROPERTY, "http://127.0.0.1:4567")
        assertEquals("http://127.0.0.1:4567/v2/rates", PlatformUrl.rewrite("https://api.service.example/v2/rates"))
        assertEquals("http://127.0.0.1:4567/web/mobile_deposit.json/?user_id=7", PlatformUrl.rewrite("https://billing.payments.example/web/mobile_deposit.json/?user_id=7"))
        assertEquals("http://127.0.0.1:4567/v2/vpn", PlatformUrl.rewrite("http://203.0.113.10:9336/v2/vpn"))
        assertEquals("ws://127.0.0.1:4567/socket?x=1", PlatformUrl.rewrite("wss://ws1.platform.example/socket?x=1"))
    }

    @Test
    fun clientsOfTheAppReachTheStandInInsteadOfTheNamedHost() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("ok"))
        server.start()
        try {
            System.setProperty(PlatformUrl.PROPERTY, server.url("/").toString())
            val client = UnsafeHttpClientFactory.createTrustAllClient(null)
            val body = client.newCall(Request.Builder().url("https://api.service.example/v2/timestamp?a=b").build()).execute().use { it.body!!.string() }
            assertEquals("ok", body)
            assertEquals("/v2/timestamp?a=b", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun platformErrorMessagesMapToTheirCodes() = runBlocking {
        val dir = Files.createTempDirectory("transport-test").toFile()
        val store = PreferenceDataStoreFactory.create(produceFile = { dir.resolve("test.preferences_pb") })
        val repository = AppDataRepository(RobotPreferencesManager(store, Keys()), ServiceHolder2())
        val executor = WebSocketRequestExecutor2(
            repository,
            UpdateController(MutableStateFlow(null), emptySet()),
            object : OriginProvider {
                override fun get() = "https://origin.example"
            },
            object : SessionTokenSource {
                override suspend fun fetchToken(): String = ""
                override fun clear() {}
            },
        )
        val expected = listOf(
            "ERROR_EMAIL_NOT_EXISTS" to 500, "ERROR_EMAIL_ALREADY_EXISTS" to 498, "RESTRICTED_COUNTRY" to 403,
            "ERROR_EMAIL_INVALID" to 505, "ERROR_LOGIN_INCORRECT" to 505, "ERROR_TOO_MANY_REQUESTS" to 499,
            "SOMETHING_ELSE" to 123,
        )
        val gson = Gson()
        val errors = expected.map { (message, _) ->
            gson.fromJson("""{"ns":"register","action":"error","message":"$message"}""", ErrorResponse::class.java)
        } + gson.fromJson("""{"ns":"login","action":"error","message":"RESTRICTED_COUNTRY"}""", ErrorResponse::class.java)
        executor.response = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BackendResponseFlows::class.java)) { _, method, _ ->
            if (method.name == "errorFlow") errors.asFlow() else throw UnsupportedOperationException(method.name)
        } as BackendResponseFlows

        val results = executor.errorListener("register").toList()

        assertEquals(expected.map { it.second }, results.map { it.commonError.code })
        assertTrue(results[1].commonError is CommonError.EmailAlreadyRegistered)
        assertTrue(results[2].commonError is CommonError.RestrictedCountry)
    }
}
