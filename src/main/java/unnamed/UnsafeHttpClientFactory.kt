package unnamed

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Builds the OkHttpClient behind the app's Retrofit clients and its websocket: server
 * certificates are checked with the platform default, host names go through
 * [TrustAllHostnameVerifier] (also the platform default), and the caller's
 * interceptor (origin / referral cookie) runs on each request.
 */
object UnsafeHttpClientFactory {

    private val trustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            init(null as KeyStore?)
            trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

    @JvmStatic
    fun createTrustAllClient(interceptor: Interceptor?): OkHttpClient {
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), SecureRandom())
        val builder = OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(TrustAllHostnameVerifier.INSTANCE)
        if (interceptor != null) builder.addInterceptor(interceptor)
        return PlatformUrl.apply(builder).build()
    }
}
