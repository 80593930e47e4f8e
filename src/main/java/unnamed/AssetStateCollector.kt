/*
 * Writes each emitted asset, null included, into the owner's current state, then syncs its time
 * selections.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AssetStateCollector(private val owner: RobotTradingOptions) : FlowCollector<TradingAsset?> {
    override suspend fun emit(value: TradingAsset?) {
        owner.currentState.value = value
        owner.syncTimeSelections(value)
    }
}
