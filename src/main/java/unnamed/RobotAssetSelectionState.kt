package unnamed

import javax.inject.Provider

/**
 * The asset the robot's assets part shows (RobotAssetSelectionViewModel): its icon, name and
 * payout text.
 */
data class AssetItem(val iconUrl: String, val name: String, val percents: String)

/**
 * What the assets part shows: the selected asset (AutoSelected while the robot picks it itself,
 * Unselected for the demo account's suggestion), or nothing yet (Empty).
 */
sealed class RobotAssetSelectionState {
    open class Selected(val asset: AssetItem) : RobotAssetSelectionState()

    class AutoSelected(asset: AssetItem) : Selected(asset)

    class Unselected(asset: AssetItem) : Selected(asset)

    object Empty : RobotAssetSelectionState()
}

/** What the assets part asks of the app. */
interface RobotAssetSelectionCallbacks {
    /** The chosen asset is kept: the open sheets close. */
    fun persistAssetInformation()

    /** Opens the assets to choose from. */
    fun openAssets()
}

class RobotAssetSelectionCallbacksImpl(
    private val router: ScreenNavigator,
    private val sheets: Provider<FragmentLookup>
) : RobotAssetSelectionCallbacks {
    override fun persistAssetInformation() = router.close()

    override fun openAssets() = router.showScreen(sheets.get().tradingAssetsFragment(), false)
}

/** The assets list the assets part and its sheet read. */
val TradingAssetsProvider.tradingAssets get() = assetsFlow

/** What the assets part reports to its screen (RobotAssetSelectionViewModel.events). */
sealed class RobotAssetSelectionEvent
