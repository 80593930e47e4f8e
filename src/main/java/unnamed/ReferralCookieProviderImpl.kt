/*
 * Supplies a token string in cookie format built from three referral pairs: a fixed referral id,
 * the affiliate id from app data (empty when absent) and a freshly fetched sub id. Values are
 * URL-encoded as UTF-8, and every pair ends with ';'.
 */
package unnamed

import java.net.URLEncoder

class ReferralCookieProviderImpl(
    private val appDataRepository: AppDataRepository,
    private val subIdProvider: SubIdProvider
) : SessionTokenSource {

    override fun clear() = Unit

    /**
     * mapOf keeps insertion order, so with no affiliate id and sub id abc the result is
     * refid=getprofit;prefid=;tr=abc; and the keys are not encoded.
     */
    override suspend fun fetchToken(): String =
        buildCookie()
            .entries
            .fold(StringBuilder()) { builder, element ->
                builder.append(element.key)
                    .append('=')
                    .append(URLEncoder.encode(element.value, Charsets.UTF_8.name()))
                    .append(';')
            }
            .toString()

    suspend fun buildCookie(): Map<String, String> =
        mapOf(
            REFID_KEY to REFID_VALUE,
            PREFID_KEY to (appDataRepository.appData.value?.affiliateIdGetProfit ?: ""),
            TR_KEY to subIdProvider.fetchSubId()
        )

    companion object {
        private const val REFID_KEY = "refid"
        private const val REFID_VALUE = "getprofit"
        private const val PREFID_KEY = "prefid"
        private const val TR_KEY = "tr"
    }
}
