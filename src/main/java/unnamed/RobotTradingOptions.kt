/*
 * Holds the selected trading asset in one nullable state flow, exposed read-only as both
 * selectedPair and selectedOption, and derives trade limits from app data and the defaults
 * provider. Construction sets the flow to null and then starts subscribeToAssets on AppScope.
 * maxProfit and minMaxValidation read the current trading mode to choose between real and demo
 * values, and syncTimeSelections configures the time selections from whatever asset the flow
 * holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

open class RobotTradingOptions(
    val appData: AppDataRepository,
    val timeSelectionsProvider: TimeSelectionsProvider,
    val currentAssetProvider: CurrentAssetProvider,
    val tradingDefaultsProvider: TradingDefaultsProvider
) {
    var limitProvider: () -> CoroutineScope? = { null }
    val currentState: MutableStateFlow<TradingAsset?>

    init {
        // Set before the later init block launches the subscription, because Kotlin runs
        // initializers in declaration order.
        currentState = MutableStateFlow<TradingAsset?>(null)
    }

    /**
     * The selected asset: currentState follows it, and the time selections are synced with it.
     */
    val selectedPair: StateFlow<TradingAsset?> get() = currentState
    val selectedOption: StateFlow<TradingAsset?> get() = currentState

    init {
        AppScope.launch { subscribeToAssets() }
    }

    /**
     * The maximum profit of the current account: the stored one, else the default.
     */
    suspend fun maxProfit(): Double {
        val prefs = appData.robotPreferences
        val mode = prefs.tradingModeFlow().first()
        // A null stored value for the active mode falls back to the provider's default for that
        // mode.
        val stored = if (mode == TradingMode.REAL) prefs.maxProfitReal.first() else prefs.maxProfitDemo.first()
        return stored?.toDouble() ?: tradingDefaultsProvider.defaultMaximumProfit(mode)
    }

    suspend fun minMaxValidation(amount: Double): Double {
        var min: Double
        // The amount is clamped to the active mode's balance, where a missing account counts as
        // 0.0. The maximum cap is then applied before the minimum floor, so the floor wins when
        // the two conflict. For example, balance 50, amount 100, max 40 and min 1 give 40, while
        // balance 0 with min 1 gives 1.
        min = if (appData.tradingMode.value == TradingMode.REAL) {
            appData.accountState.value?.balance ?: 0.0
        } else {
            appData.accountState.value?.demoBalance ?: 0.0
        }
        if (min > amount) {
            min = amount
        }
        val first: Double = tradingDefaultsProvider.getMinAmount(null)
        tradingDefaultsProvider.appData.tradingMode.value
        val maximum = (tradingDefaultsProvider.maxAmount.await() as Number).toDouble()
        if (min > maximum) {
            return maximum
        }
        return if (min < first) first else min
    }

    open suspend fun syncTimeSelections(asset: TradingAsset?) {
        val current = currentState.value ?: return
        timeSelectionsProvider.reset()
        // An inactive asset disables the selections. An active asset with binary percents and
        // binary trading active leaves them as reset. Any other active asset enables them.
        if (!current.isActive) {
            timeSelectionsProvider.setEnabled(false)
        } else if (current.binaryPercents != null && current.isBinaryActive) {
        } else {
            timeSelectionsProvider.setEnabled(true)
        }
    }

    companion object {
        @JvmStatic
        suspend fun awaitTraderSettings(
            options: RobotTradingOptions,
            mode: TradingMode?
        ): Any? {
            return options.tradingDefaultsProvider.awaitTraderSettings(null)
        }
    }
}
