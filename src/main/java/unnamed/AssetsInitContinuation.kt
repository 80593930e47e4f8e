/*
 * Converts the fetched assets, sorting them with ReverseValueComparator when selection is
 * restored; an empty result resets the provider, and any other result updates the best asset, the
 * selection and the list.
 */
package unnamed

private suspend fun TradingAssetsProvider.assetsInit(
    allAssets: AllAssetsResult?,
    indicatorState: IndicatorState,
    items: List<CommonAsset>,
) {
    if (indicatorState.restoreSelection) {
        allAssets?.assets?.map { toTradingAsset(it) }
            ?.sortedWith(ReverseValueComparator<TradingAsset>())
    } else {
        allAssets?.assets?.map { toTradingAsset(it) }
    }?.let { list ->
        if (list.isEmpty()) {
            reset()
        } else {
            updateBestAsset(list)
            restoreAssetSelection(list)
            assets.value = list
        }
    } ?: return

    // A null allAssets or asset list returns before this step.
    mutableAssets.value = items.map { toTradingAsset(it) }
}
