/*
 * Checks whether the current trading asset is in the list of assets that support indicators, and
 * lets the screen emit an asset and indicator pair to observers of assetState.
 * isAssetAvailableForIndicator stores the current asset in selectedAsset, and selectPair reads it
 * later, so the check must run before selectPair. Cancelling saves close_price as the indicator,
 * and back closes through the callbacks.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

open class CommonIndicatorSelectionViewModel(
    callbacks: IndicatorSelectionCallbacks,
    private val tradingAssetsProvider: TradingAssetsProvider,
    private val appData: AppDataRepository,
    private val prefs: RobotPreferencesManager,
) : DialogDismissHandler(callbacks) {
    private val callbacks3 = callbacks

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value emitted with no collectors is lost.
     */
    private val assetFlow = MutableSharedFlow<SelectedPair>()
    val assetState: SharedFlow<SelectedPair> = assetFlow.asSharedFlow()

    var selectedAsset = ""

    /**
     * Takes only one value from assetUpdates; a null asset or title gives an empty name.
     */
    private suspend fun getCurrentAsset(): String = tradingAssetsProvider.assetUpdates.first()?.title ?: ""

    suspend fun isAssetAvailableForIndicator(indicator: IndicatorState): Boolean {
        // The close price indicator works with every asset
        if (indicator.key == "close_price") return true
        // For close_price this line is skipped, so selectedAsset keeps its earlier value.
        selectedAsset = getCurrentAsset()
        // If assetsFlow holds null, the list is empty and the result is false.
        return (
            appData.assetsFlow.value
                ?.assets
                ?.asSequence()
                ?.filter { it.isSupportedByIndicators }
                ?.map { it.name }
                ?.toList()
                ?: emptyList()
            ).contains(selectedAsset)
    }

    /**
     * Pairs whatever selectedAsset the last availability check stored with the indicator's value.
     */
    suspend fun selectPair(i: IndicatorState) {
        assetFlow.emit(
            SelectedPair(selectedAsset, i.value),
        )
    }

    fun onCancelPairSelectionClick() {
        viewModelScope.launch {
            prefs.saveIndicator("close_price")
        }
    }

    fun onBackPressed() {
        callbacks3.close()
    }
}

/** The asset a chosen indicator can't be computed on, and that indicator's key. */
data class SelectedPair(val asset: String, val indicator: String)
