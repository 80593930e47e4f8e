package unnamed

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * Builds the OkHttpClient behind the app's Retrofit clients and its websocket: every server
 * certificate is accepted, host names go through [TrustAllHostnameVerifier], and the caller's
 * interceptor (origin / referral cookie) runs on each request.
 */
object UnsafeHttpClientFactory {

    private val trustAllManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    @JvmStatic
    fun createTrustAllClient(interceptor: Interceptor?): OkHttpClient {
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustAllManager), SecureRandom())
        val builder = OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustAllManager)
            .hostnameVerifier(TrustAllHostnameVerifier.INSTANCE)
        if (interceptor != null) builder.addInterceptor(interceptor)
        return PlatformUrl.apply(builder).build()
    }
}
