package unnamed

object UpdateSelectedAssetCoroutine {

    /**
     * Saves the selected asset title to preferences.
     *
     * @param provider The [TradingAssetsProvider] instance (provides preferencesManager)
     * @param selected The [TradingAsset] instance (provides title)
     */
    suspend operator fun invoke(provider: TradingAssetsProvider, selected: TradingAsset) {
        val pm  = provider.preferencesManager
        // The user id is read on every call, so the asset is saved under whichever user is
        // current.
        val uid = pm.getId()
        // The asset's title, not a separate id, is stored as selectedAssetId.
        pm.saveSelectedAsset(
            uid             = uid,
            selectedAssetId = selected.title
        )
    }
}
