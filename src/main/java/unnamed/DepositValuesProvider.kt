package unnamed

import com.common.feature.analytics.api.Reporter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class DepositValuesProvider(
        private val appData: AppDataRepository,
        private val reporter: Reporter
) {

    fun formatBalance(balance: Int): String {
        val currencyCode = appData.currencyCodeFlow.value

        val formattedBalance = try {
            val formatter = NumberFormat.getCurrencyInstance()

            // "DEMO" is not an ISO 4217 code, so Currency.getInstance would throw; a fixed symbol
            // is set instead.
            if (currencyCode == "DEMO") {
                val symbols = DecimalFormatSymbols.getInstance()
                symbols.currencySymbol = "\u0110"
                (formatter as DecimalFormat).decimalFormatSymbols = symbols
            } else {
                // An unknown code throws IllegalArgumentException, which drops to the plain-number
                // fallback below.
                formatter.currency = Currency.getInstance(currencyCode)
            }

            // Whole units only, e.g. 1500 in USD under a US locale gives "$1,500", not
            // "$1,500.00".
            formatter.maximumFractionDigits = 0

            formatter.format(balance)
        } catch (e: IllegalArgumentException) {
            // Fallback: grouped number plus uppercased code, e.g. 1234567 and "abc" give
            // "1,234,567 ABC" with comma grouping.
            DecimalFormat("###,###,##0").format(balance) + (" " + currencyCode).uppercase()
        }

        // Добавляем управляющий символ направления, чтобы принудительно установить направление текста слева направо
        return "\u202A" + formattedBalance.arabicToLatinDigits()
    }

    /**
     * A null map or missing key is reported before falling back to the currency's
     * recommendedDeposit.
     */
    fun getDepositForCurrency(currencyCode: String): Int =
            appData.recommendedDepositFlow
                .value
                ?.deposits
                .orEmpty()[currencyCode] ?: run {
        reporter.logFirebaseEvent(AnalyticsEvent.RECOMMENDED_DEPOSIT_CURRENCY_NOT_FOUND, "currency_code" to currencyCode)
        appData.findCurrency(currencyCode).recommendAggressiveDepositValue
    }

    /**
     * Same lookup for minimum deposits, but a miss is not reported.
     */
    suspend fun getLowerRecommendedDeposit(): Int {
        // The account's currency is known once its profile has loaded (the config may come first).
        appData.currencyCodeFlow.first { it.isNotEmpty() }
        val currencyCode = appData.getCurrencyCode(true)
        return appData.minimumDepositFlow.value
            ?.deposits
            .orEmpty()[currencyCode]
            ?: appData.findCurrency(currencyCode).recommendOptimalDepositValue
    }

    suspend fun getRecommendedDeposit(): Int {
        // The account's currency is known once its profile has loaded (the config may come first).
        appData.currencyCodeFlow.first { it.isNotEmpty() }
        val currencyCode = appData.getCurrencyCode(true)
        return getDepositForCurrency(currencyCode)
    }

    /**
     * The recommended deposit in the account's currency (the activation step's amount).
     */
    suspend fun fetchDepositValue(): Int = getRecommendedDeposit()

    /**
     * An amount as the account's balance is written.
     */
    fun getRecommendedDeposit(value: Int): String = formatBalance(value)

    suspend fun getRecommendedDepositInDefaultCurrency(): Int {
        val currencyCode = appData.getDefaultCurrencyCode()
        return getDepositForCurrency(currencyCode)
    }

    fun getHigherRecommendedBalanceText(): String {
        return runBlocking { formatBalance(getRecommendedDeposit()) }
    }

    fun getLowerRecommendedBalanceText(): String {
        return runBlocking { formatBalance(getLowerRecommendedDeposit()) }
    }
}
