/*
 * Handles a tap on an asset: disabled assets are ignored, and others are selected and passed to
 * the callback, with an analytics event first when the experiment is on.
 */
package unnamed

internal suspend fun TradingAssetsViewModel.assetClickCoroutine(asset: TradingAsset) {
    if (!asset.isDisabled) {
        if (tradingAmplitudeExperiment.isEnabled()) {
            reporter
                .sendEvent(AnalyticsEvent.TRADING_ASSET, TradingAssetEvent(asset.title))
        }
        assetsProvider.selectAsset(asset)
        tradingAssetCallback.onAssetSelected(asset)
    }
}
