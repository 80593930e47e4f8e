/*
 * Reports login and registration outcomes to an analytics reporter, using account and settings
 * data read from the app data repository. The login path sets common user properties, logs a login
 * event, adds wrong-account tags when the default currency state is Empty, then reports FTD and
 * tries a marketing login event. The registration path sets the same common properties with
 * registered true, sends the registration tags, then logs a registration event with affiliate,
 * country and sub id data. Both paths suspend in waitForRealCurrency until the account state
 * carries a non-empty currency code, so neither returns before that.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.first as awaitFirst

open class AnalyticsUseCase(
    private val appData: AppDataRepository,
    private val reporter: Reporter,
    private val subIdProvider: SubIdProvider,
    private val source: String?,
    private val params: RegistrationParams,
    private val marketingEventsManager: MarketingEventsManager,
) {

    /**
     * Returns Success(Unit) once every step has run; an exception from any step propagates instead
     * of becoming a failure result.
     */
    suspend fun sendDataToAnalyticsLogin(): BetResult<*> {
        val accountInfo = appData.serverUserState.value
        // A non-null serverUserState value counts as registered and selects "Our" below; null selects
        // "Wrong".
        sendCommonPart(accountInfo != null)
        // The activation tag is sent only when hasDeposit is true, so a null account skips it.
        if (accountInfo?.hasDeposit == true) reporter.oneSignalSendTag(AnalyticsEventType.ACTIVATION)
        val recurringFlag = if (accountInfo == null) "Wrong" else "Our"
        val eventData = LoginEventData(recurringFlag, waitForRealCurrency(), params.settings.currency)
        reporter.logEvent2(AnalyticsEvent.SUCCESS_LOGIN, eventData)
        // The wrong-balance property falls back to 0 when accountState holds no value.
        if (appData.defaultCurrencyFlow.value == AccountState2.Empty) {
            reporter.setUserProperty(
                AnalyticsKey.INITIAL_WRONG_BALANCE, appData.accountState.value?.balance ?: 0
            )
            reporter.oneSignalSendTag(AnalyticsEventType.LOGIN_WRONG_ACCOUNT, checkExists = true)
            reporter.sendTimeTag(AnalyticsEventType.LOGIN_WRONG_ACCOUNT_TIME)
        }
        sendFtd(accountInfo)
        marketingEventsManager.trySendMarketingLoginEvent()
        return Success(Unit)
    }

    /**
     * Delegates to sendDataToAnalyticsLogin with no extra work.
     */
    suspend fun reportLoginSuccess(): BetResult<*> = sendDataToAnalyticsLogin()

    suspend fun sendCommonPart(authMethod: Boolean) {
        // A missing account reports user id 0.
        val userId = appData.accountState.value?.id ?: 0L
        reporter.updateUserProperty(AnalyticsKey.USER_ID, userId, true)
        reporter.setUserProperty(AnalyticsKey.CURRENCY, waitForRealCurrency())
        reporter.updateUserProperty(AnalyticsKey.REGISTRATED, authMethod, true)
    }

    fun sendFtd(accountInfo: AccountInfo?) {
        reporter.updateUserProperty(AnalyticsKey.FTD, accountInfo?.hasDeposit == true, true)
    }

    /**
     * Skips null states and suspends until a state has a non-empty currency code, which is
     * returned upper-cased, e.g. "eur" becomes "EUR".
     */
    suspend fun waitForRealCurrency(): String {
        return appData.accountState.filterNotNull()
            .first { it.currencyCode.firstOrNull() != null && it.currencyCode.isNotEmpty() }.currencyCode.uppercase()
    }

    /**
     * Registration always reports the registered property as true.
     */
    suspend fun sendDataToAnalyticsRegister(): BetResult<*> {
        sendCommonPart(true)
        sendDataToOneSignals()
        sendDataToAmplitude()
        return Success(Unit)
    }

    suspend fun sendDataToAmplitude() {
        marketingEventsManager.trySendMarketingRegisterEventIfNeeded()
        // Each awaitFirst takes the first value dataStore emits, so the store is read three times
        // in this method.
        val affiliateId = appData.dataStore.awaitFirst().affiliateIdGetProfit
        val country = appData.dataStore.awaitFirst().country
        val subId = subIdProvider.fetchSubId()
        val eventData =
            AmplitudeEventData(affiliateId, country, subId, waitForRealCurrency(), source, params.settings.currency)
        reporter.logEvent2(AnalyticsEvent.SUCCESS_REGISTRATION, eventData)
        val affId = appData.dataStore.awaitFirst().affiliateIdGetProfit
        reporter.updateUserProperty(AnalyticsKey.AFF_ID, affId, true)
        // FTD is true only when serverUserState holds a value with hasDeposit set; null reports false.
        sendFtd(appData.serverUserState.value)
    }

    suspend fun sendDataToOneSignals() {
        reporter.oneSignalSendTag(AnalyticsEventType.REGISTERETED)
        reporter.sendTimeTag(AnalyticsEventType.REGISTERED_TIME)
    }
}
