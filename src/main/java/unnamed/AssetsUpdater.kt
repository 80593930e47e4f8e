/*
 * Fetches the full asset list, repeating the request until the first response is a Success, then
 * prepares the list and publishes it to appData.assetsFlow. Preparation moves group 1 assets into
 * binaryAssetsFlow when cryptoEnable is off, drops assets matched by AssetFilter, sets indicator
 * support from a second request and sorts by profit, highest first. Later emissions are merged
 * into the published list by AssetsCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.BackendRepository as Coroutines

class AssetsUpdater(val appData: AppData) : Task3 {
    var hasUpdated = false

    override suspend fun start() {
        var ok = false
        // Retries until a response succeeds
        while (!ok) {
            val flow = Coroutines.api().dispatcher().getAllAssets(CommonAllAssetsRequest(listOf("vanilla", "binary")))
            // Only the first emission is checked; any non-Success result sends a fresh request on
            // the next loop pass.
            when(val response = flow.first()) {
                is Success -> {
                    // handleAssets suspends in collect until the update flow ends, so ok is set
                    // only after that.
                    handleAssets(response.value, flow.wrapAsCached().map { (it as Success).value })
                    ok = true
                }
                else -> {}
            }
        }
    }

    suspend fun handleAssets(result: AllAssetsResult, updates: Flow<AllAssetsResult>) {
        val isAllSymbolsMarketOpened = appData.dataStore.first().cryptoEnable
        if (!isAllSymbolsMarketOpened) {
            extractSelected(result)
        }
        // Runs after the group 1 split, so assets moved to binaryAssetsFlow are not filtered here.
        result.assets.removeAll(AssetFilter(this))

        updateSupportedByIndicatorsAssets(result.assets)
        result.assets.let {
            if (it.size > 1) {
                it.sortWith(DescendingComparator())
            }
        }
        appData.assetsFlow.value = result

        updates.collect(AssetsCollector())
    }

    fun  extractSelected(assetsResult: AllAssetsResult) {
        appData.binaryAssetsFlow.value = assetsResult.assets.filter { it.group == 1 }
        assetsResult.assets.removeAll(appData.binaryAssetsFlow.value)
    }

    suspend fun updateSupportedByIndicatorsAssets(assets: MutableList<CommonAsset>) {
        val res = Coroutines.api().dispatcher().filterSupportedAssets(CommonFilterSupportedAssetsRequest(assets.map { it.symbol }))
        // A null response leaves every isSupportedByIndicators flag unchanged.
        val response = res.unwrapValue() as CommonFilterSupportedAssetsResponse?
        response?.supportedAssetCodes?.let {
            assets.forEach { asset -> asset.isSupportedByIndicators = asset.symbol in it }
        }
    }

    override fun stop() {}

    class DescendingComparator : Comparator<CommonAsset> {
        override fun compare(first: CommonAsset, second: CommonAsset): Int {
            // Arguments are swapped for descending order, so profits 5 and 9 sort as 9, 5.
            return compareValues(second.profit, first.profit)
        }
    }

    inner class AssetsCollector : FlowCollector<AllAssetsResult?> {
        override suspend fun emit(value: AllAssetsResult?) {
            val newAssets = value?.assets ?: return
            val byId = appData.assetsFlow.value?.assets?.toMutableList() ?: mutableListOf()
            val merged = AllAssetsResult(byId, mutableListOf())
            // An emitted asset replaces the one with the same baseId and is appended, e.g. [a1,
            // b2] plus a1' gives [b2, a1'] before sorting.
            newAssets.forEach {
                val assetTmp = byId.firstOrNull {
                    asset -> asset.baseId == it.baseId
                }
                if (assetTmp != null) byId.remove(assetTmp)
                byId.add(it)
            }
            val isAllSymbolsMarketOpened = appData.dataStore.first().cryptoEnable
            if(!isAllSymbolsMarketOpened) {
                extractSelected(merged)
            }
            // Unlike handleAssets, indicator support is requested before AssetFilter removes
            // assets.
            updateSupportedByIndicatorsAssets(merged.assets)
            merged.assets.removeAll(AssetFilter(this@AssetsUpdater))
            if (merged.assets.size > 1) merged.assets.sortWith(HandledAssetsComparator())
            appData.assetsFlow.value = merged
            hasUpdated = true
        }
    }

    class HandledAssetsComparator : Comparator<CommonAsset> {
        override fun compare(first: CommonAsset, second: CommonAsset): Int {
            return compareValues(second.profit, first.profit)
        }
    }
}
