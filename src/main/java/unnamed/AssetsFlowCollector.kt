/*
 * Each emitted Duration, whose value goes unused, feeds the provider's current assets to
 * updateBestAsset, then calls switchAssetIfBetter.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector

class AssetsFlowCollector(private val provider: TradingAssetsProvider) : FlowCollector<Duration> {
    override suspend fun emit(value: Duration) {
        val assets = provider.assets.value
        provider.updateBestAsset(assets)
        provider.switchAssetIfBetter()
    }
}
