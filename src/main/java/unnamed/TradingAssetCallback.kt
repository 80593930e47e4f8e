package unnamed

/** What the trading assets sheet (TradingAssetsFragment) tells the app. */
interface TradingAssetCallback : Dismissable {
    /** The user picked asset: it is now the robot's asset. */
    fun onAssetSelected(asset: TradingAsset)
}

/** The sheet closes (the router dismisses the sheet on top) once an asset is picked; cancelling or dismissing it needs nothing more. */
class TradingAssetCallbackImpl(private val router: ScreenNavigator) : TradingAssetCallback {
    override fun onAssetSelected(asset: TradingAsset) = router.back()

    override fun onCancel() = Unit

    override fun onDismiss() = Unit
}
