/*
 * Supplies the trading strategies shown in the app as a state flow. A fixed list seeds a
 * MutableStateFlow, and combine joins it with demo mode, the account and strategy info to fill in
 * amounts and availability. Two init blocks keep the selection in line with the stored strategy
 * type, and perform preloads the illustrations.
 */
package unnamed

import android.content.Context
import com.alvatra.bot.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

private const val strategyIllustrationBaseMini = "https://tradeapp.example/images/strategies/mini/"

private const val strategyIllustrationBaseChart = "https://tradeapp.example/images/strategy-charts/"

class StrategiesProvider(
    private val appData: AppData,
    prefs: Preferences,
    private val context: Context,
    experimentsProviderApi: ExperimentsProvider
) : AppInitAction {
    /**
     * This list holds only static resources and URLs; the combine below fills in amount and
     * availability, and an init block sets isSelected.
     */
    private val strategies = listOf(
        TradingStrategyUi(StrategyType.FIXED,
        R.string.strategy_fixed_amount_title,
        SubscriptionTier.FREE,
        R.string.strategy_fixed_amount_text,
        RiskLevel.LOW,
        R.drawable.conservative_strategy_illustration_bg,
        miniUrl("fixed"),
        chartUrl("fixed"),
        atLeastTextRes = R.string.fixed_text),
        TradingStrategyUi(StrategyType.CONSERVATIVE,
            R.string.strategy_conservative_title,
            SubscriptionTier.FREE,
            R.string.strategy_conservative_text,
            RiskLevel.LOW,
            R.drawable.cautious_strategy_illustration_bg,
            miniUrl("conservative"),
            chartUrl("conservative")),
        TradingStrategyUi(StrategyType.OPTIMAL,
            R.string.strategy_optimal_title,
            SubscriptionTier.FREE,
            R.string.strategy_optimal_text,
            RiskLevel.MEDIUM,
            R.drawable.moderate_strategy_illustration_bg,
            miniUrl("optimal"),
            chartUrl("optimal")),
        TradingStrategyUi(StrategyType.AGGRESSIVE,
            R.string.strategy_agressive_title,
            SubscriptionTier.PRO,
            R.string.strategy_agressive_text,
            RiskLevel.HIGH,
            R.drawable.aggressive_strategy_illustration_bg,
            miniUrl("agressive"),
            chartUrl("agressive")),
    )

    private val strategiesValue = MutableStateFlow(strategies)
    /**
     * Emits once all four flows have emitted, then again whenever any of them changes.
     */
    private val strategies1: Flow<List<TradingStrategyUi>> = combine(
        strategiesValue,
        appData.demoModeFlow,
        appData.accountFlow.filterResult(),
        appData.strategyInfoFlow.filterResult()
    ) { strategies, isDemo, account, rates ->
            val currencyName = account.currency.lowercase()
            appData.findCurrency(currencyName)
            strategies.map {
                val amount = rates.strategiesAmounts[StrategyInfoKey(it.modelStrategy.name, "usd")]
                // The left-to-right embedding mark keeps the amount readable in right-to-left layouts
                val usdAmount = amount?.let {
                    "\u202A${arabicToLatinDigits(formatAmount(it, "USD"))}"
                } ?: ""
                // The account-currency amount is preferred: with no "eur" entry but 300 under
                // "usd", the USD string is used, and with neither the amount is empty.
                val amount1 = rates.strategiesAmounts[StrategyInfoKey(it.modelStrategy.name, currencyName)]
                val amount2 = amount1?.let {
                    val formatAmount = formatAmount(it, currencyName)
                    "\u202A${arabicToLatinDigits(formatAmount)}"
                } ?: usdAmount
                // Demo mode clears availability. Otherwise first picks the tier whose priority
                // equals modelAvailability and throws NoSuchElementException when none does.
                val strategyAvailability = if (isDemo) null
                else SubscriptionTier.values().first { tier -> tier.priority == it.modelStrategy.modelAvailability }
                it.copy(strategyAvailability = strategyAvailability,
                    recommendedBalanceAmount = amount2,
                    isBlocked = !isDemo && it.strategyAvailability == SubscriptionTier.PRO
                )
            }
        }

    /**
     * Eager sharing in GlobalScope starts collecting at construction, and the value stays an empty
     * list until combine first emits.
     */
    @JvmField val strategiesState = strategies1.stateIn(GlobalScope, SharingStarted.Eagerly, emptyList())

    val strategiesStateFlow get() = strategiesState

    /** The strategies, by the name the strategy sheets read them. */
    @JvmField val strategyUiList: StateFlow<List<TradingStrategyUi>> = strategiesState

    private fun formatAmount(amount: Int, currencyCode: String): String = try {
        val numberFormat = NumberFormat.getCurrencyInstance()
        if (currencyCode == "DEMO") {
            (numberFormat as DecimalFormat).decimalFormatSymbols =
                DecimalFormatSymbols.getInstance().apply { currencySymbol = "\u0110" }
        } else {
            // Currency.getInstance throws IllegalArgumentException for a code it does not know,
            // which sends formatting to the plain fallback below.
            numberFormat.currency = Currency.getInstance(currencyCode)
        }
        // The fraction is dropped, so 1500 in USD under a US locale prints as $1,500.
        numberFormat.maximumFractionDigits = 0
        numberFormat.format(amount)
    } catch (e: IllegalArgumentException) {
        // The fallback gives grouped digits plus the uppercased code; for example, 1234567 with
        // "xyz" gives 1,234,567 XYZ in an English locale.
        DecimalFormat("###,###,##0").format(amount).plus(" ${currencyCode.uppercase()}")
    }

    init {
        // Outside demo mode, a stored strategy that the user's settings type cannot access is
        // overwritten. This runs in a new IO scope that nothing here cancels.
        appData.demoModeFlow.combine(prefs.strategyTypeFlow()) { isDemo, strategy ->
            if ((isDemo || appData.userSettings.type.hasAccessTo(strategy)).not()) {
                prefs.strategyType = StrategyType.AGGRESSIVE
            }
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }

    /**
     * Marks the stored strategy as the selected one of the list, whenever it changes.
     */
    init {
        // Writing strategiesValue re-runs the combine, so strategiesState republishes with only
        // the matching strategy selected.
        prefs.strategyTypeFlow().onEach { selected ->
            strategiesValue.value = strategiesValue.value.map { it.copy(isSelected = selected == it.modelStrategy) }
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }

    /**
     * Preloads both illustrations of every strategy in the current list.
     */
    override fun perform() {
        strategiesValue.value.forEach {
            ImageLoader.preloadUrl(context, it.bigIllustrationUrl)
            ImageLoader.preloadUrl(context, it.smallIllustrationUrl)
        }
    }

    fun chartUrl(s: String): String = "$strategyIllustrationBaseChart${s}.png"

    fun miniUrl(s: String): String = "$strategyIllustrationBaseMini${s}.png"
}
