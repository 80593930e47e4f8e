package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request

/**
 * The interceptor of the platform clients (websocket and REST): besides the `origin` header of
 * [OriginHeaderInterceptor] it sends the referral cookie that [referralCookieProvider] builds.
 */
class ReferralCookieInterceptor(
    originProvider: OriginProvider,
    private val referralCookieProvider: SessionTokenSource,
    private val appDataRepository: AppDataRepository,
) : OriginHeaderInterceptor(originProvider) {

    override fun addOriginHeader(builder: Request.Builder, chain: Interceptor.Chain) {
        super.addOriginHeader(builder, chain)
        val cookie = runBlocking { fetchCookie() }
        if (cookie.isNotEmpty()) {
            builder.header("cookie", cookie)
        }
    }

    private suspend fun fetchCookie(): String = referralCookieProvider.fetchToken()
}
