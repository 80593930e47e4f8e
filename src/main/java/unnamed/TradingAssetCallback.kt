package unnamed

/** What the trading assets sheet (TradingAssetsFragment) tells the app. */
interface TradingAssetCallback : Dismissable {
    /** The user picked asset: it is now the robot's asset. */
    fun onAssetSelected(asset: TradingAsset)
}

/** The sheet closes (the router dismisses the sheet on top) once an asset is picked; cancelling or dismissing it goes back or closes the sheet. */
class TradingAssetCallbackImpl(private val router: ScreenNavigator) : TradingAssetCallback {
    private val dialogCallback = RouterDialogCallback(router)

    override fun onAssetSelected(asset: TradingAsset) = router.back()

    override fun onCancel() = dialogCallback.onCancel()

    override fun onDismiss() = dialogCallback.onDismiss()
}
