/*
 * Watches the session token and, for every non-null value, fetches the profile through a
 * ProfileCollector, so execute suspends for as long as that state is collected. applyCurrency
 * converts a config's currency fields first and only then stores it in configState and emits it on
 * currencyEvents, so both see the converted values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ProfileUpdater(
    private val appData: AppDataRepository
): Updater {
    override suspend fun execute() {
        appData.sessionTokenState.filterNotNull().collect(ProfileCollector(this))
    }

    override fun stop() = Unit

    internal suspend fun fetchProfile(token: String): Flow<ApiResult<ConfigItem>> {
        return BackendRepository.api().backendApi().profile(token)
    }

    internal suspend fun applyCurrency(config: ConfigItem) {
        convertCurrency(config)
        appData.configState.value = config
        appData.currencyEvents.emit(config)
    }

    private suspend fun convertCurrency(config: ConfigItem) {
        val sessionToken = appData.sessionTokenState.value?.token

        // With no session token, the config is published unconverted and its mode is left unchanged.
        if (sessionToken.isNullOrEmpty()) return
        BackendRepository.api().backendApi().currencies()

        val dynamicCurs = appData.commonCurrencies.value
        val convertId = config.currencyId.toIntOrNull()

        // Runs only when the currency list is loaded and currencyId parses as an integer. For
        // example, currencyId "5" matching a currency with id 5 becomes that currency's code, and
        // deposits {A: 100} are re-keyed to {code: 100}; any entries after the first are dropped.
        if (dynamicCurs != null && convertId != null) {
            dynamicCurs.currencies.firstOrNull { it.currencyId == convertId }?.let { currency ->
                config.currencyId = currency.code
                val oldDeposits = appData.minimumDeposits.value?.deposits.orEmpty()

                if (oldDeposits.isNotEmpty()) {
                    val oldDepositValue = oldDeposits.values.first()
                    val resultDeposit = mapOf(currency.code to oldDepositValue)

                    appData.minimumDeposits.value = CommonMinimumDeposit(resultDeposit)
                }
            }
            // This is set whenever both values exist, even if no currency matched.
            config.currencyCode = appData.currencyCodeFlow.value
        }
        // This is reached for any non-empty token, whether or not a currency was converted.
        config.mode = "DEMO"
    }
}

// The platform's numeric id of a currency, as the profile gives it.
private val CommonCurrency.currencyId: Int
    get() = id
