package unnamed

import com.common.bot.core.backend.api.modelsOurSideResponse.CountriesLocalizedResponse

/**
 * The localized country list (GET /v2/country/localized?locale=...) run by
 * ApiForPlatformImpl.getCountriesLocalized; failures reach the caller.
 */
class CountriesLocalizedCoroutine(
    private val api: ApiForPlatformImpl,
    private val locale: String,
) : suspend () -> CountriesLocalizedResponse {
    override suspend fun invoke(): CountriesLocalizedResponse = api.retrofitServices.getCountriesLocalized(locale)
}
