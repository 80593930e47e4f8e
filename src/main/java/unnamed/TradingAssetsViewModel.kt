/*
 * Builds the row list for an asset-picking sheet by combining the enabled preference, the
 * provider's assets, the best and current asset and the indicator state into a StateFlow that
 * starts empty and stays shared for five seconds after its last subscriber leaves. Clicks run
 * assetClickCoroutine in the view model's scope. Dismissal notifies the callbacks first. It then
 * checks, in a global coroutine, whether the current asset is among the indicator-supported names,
 * and resets the price type if it is not.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class TradingAssetsViewModel(
    val assetsProvider: TradingAssetsProvider,
    val tradingAssetCallback: TradingAssetCallback,
    val prefs: Preferences,
    private val appData: AppData,
    val reporter: Reporter,
    val tradingAmplitudeExperiment: TradingAmplitudeEventsLocalExperiment,
    currentIndicatorProvider: CurrentIndicatorProvider
) : DialogDismissHandler(tradingAssetCallback) {

    private val enabledFlow = prefs.enabledFlow
    private val selectedState = MutableStateFlow(true)

    val filterState = selectedState.asStateFlow()

    /**
     * combine emits only after all five sources have emitted, and toFlow drops nulls, so the list
     * stays empty until both assets are set.
     */
    val tradingAssets: StateFlow<List<TradingAsset>> = stateInScope(combine(
        enabledFlow,
        assetsProvider.assetsFlow,
        assetsProvider.bestAsset.toFlow(),
        assetsProvider.currentAsset.toFlow(),
        currentIndicatorProvider.indicatorState
    ) { flags, assets, bestAsset, currentAsset, indicatorState ->
        assets.map { tradingAsset ->
            if (flags) {
                // Example: an asset unsupported by the indicators backend while
                // indicatorState.flag is true is dimmed; a supported one stays clickable.
                tradingAsset.copy(
                    isDisabled = !tradingAsset.isSupportedByIndicatorsBackend && indicatorState.flag,
                    isSelected = currentAsset.title == tradingAsset.title
                )
            } else {
                // When flags is false (the automatic choice), every asset except the best one is
                // disabled.
                tradingAsset.copy(
                    isDisabled = !(bestAsset.title == tradingAsset.title),
                    isSelected = bestAsset.title == tradingAsset.title
                )
            }
        }
    }, emptyList(), SharingStarted.WhileSubscribed(5000))

    /** A click on asset: a disabled one does nothing, another becomes the robot's asset. */
    fun onAssetClick(asset: TradingAsset) {
        launchInScope { assetClickCoroutine(asset) }
    }

    override fun onDismissed() {
        callbacks.onDismiss()
        GlobalScope.launch {
            // first() takes whatever value is current, which may be null.
            val selectedAsset = assetsProvider.currentAsset.first()

            // Null when the data or its asset list is missing, and then the check is skipped.
            val indicators =
                appData.assetsFlow.value?.assets?.filter { it.isSupportedByIndicators }
                    ?.map { it.name }?.distinct()

            indicators?.let { assetNames ->
                // Only when the selected asset is not among the indicator-supported assets
                val title = selectedAsset?.title
                // Example: a selected asset titled X with supported names [Y, Z] switches prices
                // to close_price.
                if (title != null && title !in assetNames) {
                    prefs.updatePriceType("close_price")
                }
            }
        }

    }
}

/**
 * Skips null values, so downstream code receives only non-null values.
 */
private fun <T : Any> StateFlow<T?>.toFlow(): Flow<T> = filterNotNull()

/** The asset as the sheet's row shows it: dimmed (a click does nothing) or marked as the one chosen. */
private fun TradingAsset.copy(isDisabled: Boolean, isSelected: Boolean) = TradingAsset(
    id, binaryId, title, isActive, isBinaryActive, percents, binaryPercents, imageUrl, thumbnailId, minBet, maxBet, symbol,
    mode, rate, strikeTime, expirationCount, expirationStep, purchaseTime, validOneMinute, validFiveMinute,
    validFifteenMinutes, isDisabled, isSelected, isSupportedByIndicatorsBackend
)
