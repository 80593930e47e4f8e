package unnamed

/**
 * Suspends while collecting the current asset flow, handing every value to AssetStateCollector.
 */
suspend fun RobotTradingOptions.subscribeToAssets() {
    currentAssetProvider.currentAsset.collect(AssetStateCollector(owner = this))
}
