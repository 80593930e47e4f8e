/*
 * Fetches currency conversion rates through the Retrofit service held by the platform API
 * implementation.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideResponse.CurrencyRatesResponse as ConversionRatesResponse

internal class CurrencyRatesCoroutine(
    private val impl: ApiForPlatformImpl
) {
    suspend fun getCurrencyRates(): ConversionRatesResponse {
        return impl.retrofitServices.getRates()
    }
}
