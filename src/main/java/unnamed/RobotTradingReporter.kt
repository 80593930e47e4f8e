/*
 * Builds analytics events for robot trading starts and stops from the current account, preference
 * and indicator state. buildCommonTradingProperty reads app data, preference flows, trading
 * options and the indicator provider into one CommonTradingProperty snapshot. A subclass turns
 * that snapshot into its own event payload through buildTradingEvent. The notify methods pick the
 * demo or real event name from the screen type and hand the payload to the reporter; starts also
 * launch a separate, unawaited counting report.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * T is not used by any member here; subclasses supply only buildTradingEvent, and everything else
 * is shared.
 */
abstract class RobotTradingReporter<T: BaseProperty>(private val appData: AppDataRepository, val reporter: Reporter, private val prefs: RobotPreferencesManager, private val robotTradingOptions: RobotTradingOptions, private val currentIndicatorProvider: CurrentIndicatorProvider) {
    /**
     * Most values are already formatted as strings for the analytics payload; only the flags,
     * profitFilterSum and balance keep other types.
     */
    data class CommonTradingProperty(val assetSelectionOnOff: String,
                                     val assetSelectionName: String,
                                     val tradingStrategy: String,
                                     val tradingAsset: String,
                                     val startAmount: String,
                                     val currency: String,
                                     val technicalIndicator: String,
                                     val time: String,
                                     val startBalance: String,
                                     val lossLimit: Boolean,
                                     val profitFilter: String,
                                     val profitFilterSum: Double?,
                                     val balance: String?,
                                     val oneClickDeals: Boolean,
                                     val startDealId: String)

    suspend fun buildCommonTradingProperty(startAmountValue: Double?, startBalanceValue: Double?, profitFilterSumValue: Long, startDealId: String): CommonTradingProperty {
        /**
         * Read before the branches, so the filter text reflects loading at call entry even if
         * isLoading changes during the suspending reads below.
         */
        val isWaitingLoading = appData.isLoading.value

        val currency = appData.getCurrencySign()

        val balance: String
        val startBalance: String
        val profitFilter: String
        /**
         * When not loading, the demo balance and caller start amount are used whatever the mode,
         * and the filter is always reported as not activated.
         */
        if (!appData.isLoading.value) {
            profitFilter = "not activated"
            // A null account state, or a null balance, becomes the text "null" through toString,
            // not an empty value.
            balance = appData.accountState.value?.demoBalance.toString()
            startBalance = startAmountValue.toString()
        } else if (appData.tradingModeState.value != ScreenState.REAL) {
            balance = appData.accountState.value?.demoBalance.toString()
            startBalance = startAmountValue.toString()
            val activated = prefs.activatedFlow.first()
            // The filter state is only reported when loading was in progress at the start of the call
            profitFilter = if (isWaitingLoading) (if (activated) "on" else "off") else "not activated"
        } else {
            // Only the REAL mode reports the real balance and the caller's start balance instead
            // of the start amount.
            balance = appData.accountState.value?.realBalance.toString()
            startBalance = startBalanceValue.toString()
            val activated = prefs.activatedFlow.first()
            profitFilter = if (isWaitingLoading) (if (activated) "on" else "off") else "not activated"
        }

        val assetSelectionName = if (currentAutoSelection()) "best_pair" else "manual"
        val assetSelectionOnOff = if (currentAutoSelection()) "on" else "off"
        /**
         * The strategy is lowercased and then its first character is uppercased, so a value
         * printing as ABC_DEF becomes Abc_def.
         */
        val tradingStrategy = prefs.strategyTypeFlow().first().toString().lowercase().replaceFirstChar { it.uppercase() }
        val profitFilterSum = currentMaxProfit(profitFilterSumValue).toDouble()
        val startAmount = currentStartAmount().toString()
        /**
         * The stored duration is sent as whole seconds, so 90.5 seconds becomes "90".
         */
        val time = prefs.timeFlow.first().inWholeSeconds.toString()
        val oneClickDeals = prefs.oneClickDealsFlow.first()
        val lossLimit = prefs.lossLimitFlow.first()
        /**
         * A dash stands in when no trading option is selected.
         */
        val tradingAsset = robotTradingOptions.currentState.value?.symbol ?: "-"
        val technicalIndicator = currentIndicatorProvider.indicatorState.first().technicalIndicator
        return CommonTradingProperty(assetSelectionOnOff, assetSelectionName, tradingStrategy, tradingAsset, startAmount, currency, technicalIndicator, time, startBalance, lossLimit, profitFilter, profitFilterSum, balance, oneClickDeals, startDealId)
    }
    abstract fun buildTradingEvent(commonTradingProperty: CommonTradingProperty): BaseProperty

    /**
     * Returns the negation of the stored auto-selection flag, so a stored false is reported as
     * best_pair and on.
     */
    suspend fun currentAutoSelection() = !prefs.autoSelectionFlow.first()

    /**
     * Any mode other than DEMO reads the real start amount; if the chosen preference is null,
     * initBet from the data store is used.
     */
    suspend fun currentStartAmount(): Long {
        val tradingMode = prefs.tradingModeFlow().first()
        return (if (tradingMode != ScreenState.DEMO) prefs.realStartAmountFlow.first() else prefs.demoStartAmountFlow.first())
            ?: appData.dataStore.first().initBet.toLong()
    }

    /**
     * Same mode rule as currentStartAmount; a null preference falls back to the caller's value, so
     * DEMO with no stored limit and 500 passed returns 500.
     */
    suspend fun currentMaxProfit(profitFilterSumValue: Long): Long {
        val tradingMode = prefs.tradingModeFlow().first()
        return (if (tradingMode != ScreenState.DEMO) prefs.realMaxProfitFlow.first() else prefs.demoMaxProfitFlow.first())
            ?: profitFilterSumValue
    }

    suspend fun notifyAmplitudeAboutStartTrading(screenType: ScreenState, startAmountValue: Double?, startBalanceValue: Double?, profitFilterSumValue: Long, startDealId: String) {
        val commonTradingProperty = buildCommonTradingProperty(startAmountValue, startBalanceValue, profitFilterSumValue, startDealId)

        // Every screen type except REAL is treated as demo.
        if (screenType != ScreenState.REAL) {
            val tryDemoProperty = buildTradingEvent(commonTradingProperty)
            reporter.logEvent2(AnalyticsEvent.START_DEMO, tryDemoProperty)
            // The counting report runs in GlobalScope after the event is logged, so this method
            // returns without waiting for it and cancelling the caller does not stop it.
            GlobalScope.launch {
                amplitudeTryDemo()
            }
        } else {
            val tryRealProperty = buildTradingEvent(commonTradingProperty)
            reporter.logEvent2(AnalyticsEvent.START_REAL, tryRealProperty)
            GlobalScope.launch {
                amplitudeTryReal()
            }
        }
    }

    suspend fun notifyAmplitudeAboutStopTrading(screenType: ScreenState, startAmount: Double?, startBalance: Double?, profitFilterSumValue: Long) {
        // Stops carry an empty deal id, since only starts receive one from the caller.
        val commonTradingProperty = buildCommonTradingProperty(startAmount, startBalance, profitFilterSumValue, "")
        val property = buildTradingEvent(commonTradingProperty)
        if (screenType != ScreenState.REAL) {
            reporter.logEvent2(AnalyticsEvent.STOP_DEMO, property)
        } else {
            reporter.logEvent2(AnalyticsEvent.STOP_REAL, property)
        }
    }

    /** Counts a demo start in the OneSignal tags. */
    suspend fun amplitudeTryDemo() = AmplitudeTryDemoReporter(this).report()

    /** Counts a real start in the OneSignal tags. */
    suspend fun amplitudeTryReal() = AmplitudeTryRealReporter(this).report()

    /** The robot stopped: reports the stop event (see notifyAmplitudeAboutStopTrading). */
    suspend fun onStop(screenType: ScreenState, startAmount: Double?, startBalance: Double?, profitFilterSumValue: Long) =
        notifyAmplitudeAboutStopTrading(screenType, startAmount, startBalance, profitFilterSumValue)
}
