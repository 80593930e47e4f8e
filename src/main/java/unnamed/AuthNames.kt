package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonDuoAuthLoginResponse
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow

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
fun conversionRequest(
    countryIPCode: String?,
    userId: String?,
    clickId: String?,
    affiliateId: String?,
    subId: String?,
    status: String?,
): CommonSetConversionRequest = CommonSetConversionRequest(
    countryIPCode.orEmpty(), clickId.orEmpty(), status.orEmpty(), affiliateId.orEmpty(), subId.orEmpty(), userId.orEmpty()
)

/** Sends the conversion to the platform (WS setConversionData). */
suspend fun BackendApi.sendConversion(request: CommonSetConversionRequest) = setConversion(request)

/**
 * The signed-in account as GetOurUserUseCase reads it: our server finds the user by the platform
 * id.
 */
typealias AccountLocal = AccountState

val AccountState.myId: String
    get() = id.toString()

val AccountState.apiToken: String
    get() = token

/**
 * Our server's user request (POST /v2/user) by the names GetOurUserUseCase gives its fields: the
 * user is the platform id [myId], with the [countryCode].
 */
operator fun UserDataRequest.Companion.invoke(lang: String?, myId: String?, apiToken: String?, countryCode: String?): UserDataRequest =
    UserDataRequest(userId = myId?.toLongOrNull(), country = countryCode)

// The second-factor answer of a login, by the names LoginRequestUseCase reads it with.
fun CommonError.DuoAuthLogin.getResponse(): CommonDuoAuthLoginResponse = response

val CommonDuoAuthLoginResponse.sessionId: String
    get() = token

val CommonDuoAuthLoginResponse.authType: DuoAuthType
    get() = type

/**
 * The platform profile of the signed-in user, whose timestamp is when the account was made
 * (LoginSessionChecker).
 */
val AppDataRepository.sessionState: Flow<ConfigItem>
    get() = config

/** The analytics of a sign-in chain's user (SocialLoginUseCase). */
suspend operator fun AnalyticsUseCase.invoke(): ApiResult<*> = sendDataToAnalyticsLogin()

// The error a failed request ended with, by the name the registration screen reads it with.
val ApiResult.ErrorState.e: CommonError
    get() = error

/**
 * Reports that a screen of the registration is shown ("Screen" = [screen]).
 */
fun trackScreen(screen: String, reporter: Reporter, event: AnalyticsEvent) {
    reporter.logEvent2(event, ScreenParam(screen))
}

/**
 * Makes sure the platform socket is up again after a login the platform turned down.
 */
suspend fun ServiceResult.login(): Boolean = ready()

typealias ErrorEventProperty = ErrorEventPayload

/**
 * The counterpart of awaitReady once a request's answer is handled: what waited for the socket
 * goes out.
 */
suspend fun ServiceResult.release() = flush()

/** The app's preferences, as the select-account screen reaches them through the app data. */
val AppDataRepository.preferences: RobotPreferencesManager
    get() = robotPreferences

/**
 * What a back press does when the screen does not take it: the activity's own handling.
 */
fun BackPressedProvider.defaultBackAction() {
    (this as? ActivityOnBackPressedProvider)?.backPressedHandler?.invoke()
}
