package unnamed

// Other names the sign-in code gives its classes.

typealias RegisterAndLoginParamsUseCase = RegistrationParams
typealias GetAccountUseCase = RegistrationParams
typealias SetConversionUseCase = GetProfitUseCase
typealias AuthType = DuoAuthType
typealias CheckBoxValidationUseCase = EnabledFlag
typealias CheckboxValidationUseCase = EnabledFlag

/**
 * The conversion (WS setConversionData) the getprofit step reports, by the names the step gives
 * its fields: the country as the location, the click id as the click URL, the status as the
 * click time, the affiliate as the referrer, the sub id as the transaction and the user id as
 * the prefid.
 */
fun CommonSetConversionRequest(
    countryIPCode: String?,
    userId: String?,
    clickId: String?,
    affiliateId: String?,
    subId: String?,
    status: String?,
): CommonSetConversionRequest = ConversionRequest(
    countryIPCode.orEmpty(), clickId.orEmpty(), status.orEmpty(), affiliateId.orEmpty(), subId.orEmpty(), userId.orEmpty()
)

private typealias ConversionRequest = CommonSetConversionRequest

/** Sends the conversion to the platform (WS setConversionData). */
suspend fun BackendApi.sendConversion(request: CommonSetConversionRequest) = setConversion(request)
