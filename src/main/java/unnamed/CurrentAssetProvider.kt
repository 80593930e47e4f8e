package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds the asset the robot trades (selected by the user or by the auto selection) and the best
 * asset found for the current bet duration.
 */
class CurrentAssetProvider {
    private val selected = MutableStateFlow<TradingAsset?>(null)
    private val best = MutableStateFlow<TradingAsset?>(null)

    val selectedAsset: StateFlow<TradingAsset?> = selected.asStateFlow()
    val currentAsset: StateFlow<TradingAsset?> get() = selectedAsset

    val bestAsset: StateFlow<TradingAsset?> = best.asStateFlow()

    /**
     * The selected asset each time it changes, once there is one.
     */
    val assetUpdates: Flow<TradingAsset> = selected.filterNotNull()

    fun setAsset(asset: TradingAsset?) {
        selected.value = asset
    }

    fun updateAsset(asset: TradingAsset?) {
        best.value = asset
    }
}
