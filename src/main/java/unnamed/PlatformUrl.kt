package unnamed

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.takeFrom
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The one switch that sends every host the app names (its REST bases, the websocket servers, the
 * raw-IP vpn base) to one other server: the JVM system property `alvatra.platform.url`, for
 * example `http://127.0.0.1:8080`. When it is set, scheme, host and port of each outgoing URL are
 * replaced by the property's; path and query stay. When it is unset, URLs go out unchanged.
 */
object PlatformUrl {

    const val PROPERTY = "alvatra.platform.url"

    /** The base URLs go to instead, or null when the property is unset, blank or not an http(s) URL. */
    @JvmStatic
    fun override(): HttpUrl? = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }?.toHttpUrlOrNull()

    @JvmStatic
    fun rewrite(url: HttpUrl): HttpUrl {
        val base = override() ?: return url
        return url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    }

    /** Rewrites an http(s) or ws(s) URL given as text; anything it can't parse is returned as is. */
    @JvmStatic
    fun rewrite(url: String): String {
        val base = override() ?: return url
        val webSocket = url.startsWith("ws:", ignoreCase = true) || url.startsWith("wss:", ignoreCase = true)
        val parsed = (if (webSocket) "http" + url.substring(2) else url).toHttpUrlOrNull() ?: return url
        val rewritten = rewrite(parsed).toString()
        if (!webSocket) return rewritten
        return (if (base.isHttps) "wss" else "ws") + rewritten.substring(base.scheme.length)
    }

    /** OkHttp interceptor applying [rewrite] to each request (websocket upgrades included). */
    @JvmField
    val interceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        val url = rewrite(request.url)
        chain.proceed(if (url == request.url) request else request.newBuilder().url(url).build())
    }

    @JvmStatic
    fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(interceptor)

    /** The same rewrite for Ktor clients: `install(PlatformUrl.ktorPlugin)`. */
    @JvmField
    val ktorPlugin = createClientPlugin("PlatformUrl") {
        onRequest { request, _ ->
            if (override() != null) {
                request.url.takeFrom(rewrite(request.url.buildString()))
            }
        }
    }
}
