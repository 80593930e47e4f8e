/*
 * Supplies the asset-rules overrides for the base trading provider. isAssetSuitable and scoreAsset
 * both accept an asset only if it is valid for a payout duration. buildAssetKey builds an icon
 * address from the configured domain and the asset symbol, then starts preloading that image.
 */
package unnamed

import android.content.Context

class TradingAssetsProviderImpl(
    appData: AppData,
    preferencesManager: Preferences,
    timeSelectionsProvider: TimeSelectionsProvider,
    tradingCurrentAsset: CurrentAssetProvider,
    currentIndicatorProvider: CurrentIndicatorProvider,
    private val context: Context
) : TradingAssetsProvider (
    appData,
    preferencesManager,
    timeSelectionsProvider,
    tradingCurrentAsset,
    currentIndicatorProvider
) {
    /**
     * Kept as properties because the parameters are otherwise only passed to the superclass.
     */
    private val appData = appData
    private val timeSelectionsProvider = timeSelectionsProvider

    // Falls back to the current time selection when none is given.
    override suspend fun isAssetSuitable(asset: TradingAsset, info: PayoutInfo?): Boolean = (
        info ?: this.timeSelectionsProvider.getCurrentBetDurationSelection()
        ).duration.let {
            duration -> asset.isValidForDuration(duration)
        }

    /**
     * The domain comes from the current config; if the config is missing or has no domain, a fixed
     * default is used.
     */
    override fun buildAssetKey(commonAsset: CommonAsset): String = ClassNameFormatter.formatIconUrl(
        StringBuilder()
            .append(
                StringBuilder()
                    .append("https://static.")
                    .append(
                        (appData.appDataState.value as CommonConfig?)?.domain ?: "expertoption.com"
                    )
                    .append("/asset-icons/png/")
                    .toString()
            ), commonAsset.symbol, "@2x.png"
    ).also {
        ImageLoader.preloadUrl(context, it)
    }

    /**
     * For example, a valid asset with percents 80 scores 80. An invalid asset, or one with null
     * percents, scores -1.
     */
    override fun scoreAsset(asset: TradingAsset, time: PayoutInfo): Int = time.duration.let {
        duration ->
        if (asset.isValidForDuration(duration)) {
            asset.percents ?: -1
        } else -1
    }

    override fun prepareData() {}
}
