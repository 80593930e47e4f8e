/*
 * Passes each emitted asset list to the fragment's recycler adapter; the cast throws unless that
 * adapter is a TradingAssetAdapter.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TradingAssetsListCollector(
    private val fragment: TradingAssetsBottomSheetDialogFragment
) : FlowCollector<List<TradingAsset>> {
    override suspend fun emit(value: List<TradingAsset>) {
        (fragment.binding.recyclerView.adapter as TradingAssetAdapter).updateAssets(value)
    }
}
