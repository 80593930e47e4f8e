package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class TradingAssetsViewModel(
    private val assetsProvider: TradingAssetsProvider,
    private val tradingAssetCallback: TradingAssetCallback,
    private val prefs: Preferences,
    private val appData: AppData,
    private val reporter: Reporter,
    private val tradingAmplitudeEventsLocalExperiment: TradingAmplitudeEventsLocalExperiment,
    currentIndicatorProvider: CurrentIndicatorProvider
) : PresenterBase<TradingAssetCallback>(tradingAssetCallback) {

    private val enabledFlow = prefs.enabledFlow
    private val selectedState = MutableStateFlow(true)

    val filterState = selectedState.asStateFlow()

    /**
     * combine emits only after all five sources have emitted once, then again whenever any of them
     * changes.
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
                tradingAsset.copy(
                    isActive = !tradingAsset.isSupportedByIndicatorsBackend && indicatorState.flag,
                    isBinaryActive = currentAsset.title == tradingAsset.title
                )
            } else {
                // When flags is false, every asset except the best one is marked active.
                tradingAsset.copy(
                    isActive = !(bestAsset.title == tradingAsset.title),
                    isBinaryActive = bestAsset.title == tradingAsset.title
                )
            }
        }
    }, emptyList())

    override fun onDismissed() {
        callbacks.onDismiss()
        // GlobalScope keeps this running after the presenter is dismissed.
        GlobalScope.launch {
            val selectedAsset = assetsProvider.selectedAssetFlow.first()

            val indicators =
                appData.allAssets.value?.assets?.filter { it.isSupportedByIndicators }
                    ?.map { it.name }?.distinct()

            // If the asset list is not loaded yet, the price type stays unchanged.
            indicators?.let { assetNames ->
                // Only when the selected asset is not among the indicator-supported assets
                val title = selectedAsset?.title
                // A null selected asset never resets the price type.
                if (title != null && title !in assetNames) {
                    prefs.updatePriceType("close_price")
                }
            }
        }

    }
}
