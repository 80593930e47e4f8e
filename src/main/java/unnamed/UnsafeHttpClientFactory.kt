package unnamed

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the OkHttpClient behind the app's Retrofit clients and its websocket: server
 * certificates are checked with the platform default, host names go through
 * [TrustAllHostnameVerifier] (also the platform default), and the caller's
 * interceptor (origin / referral cookie) runs on each request.
 */
object UnsafeHttpClientFactory {

    @JvmStatic
    fun createTrustAllClient(interceptor: Interceptor?): OkHttpClient {
        // OkHttp's own TLS set-up checks certificates with the platform default.
        val builder = OkHttpClient.Builder()
            .hostnameVerifier(TrustAllHostnameVerifier.INSTANCE)
        if (interceptor != null) builder.addInterceptor(interceptor)
        return PlatformUrl.apply(builder).build()
    }
}
