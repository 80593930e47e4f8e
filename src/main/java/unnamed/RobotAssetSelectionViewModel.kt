/*
 * Turns the robot's current trading asset into a selection state for the UI. The current asset,
 * the real-account flag and the bet duration are combined into an AssetItem, wrapped as Selected
 * on a real account or Unselected otherwise. A bet duration change only triggers a rebuild,
 * because the item reads the duration through TimeSelectionsProvider. The view model also holds a
 * loading flag, an event flow without replay and asset switch signals. Taps and persistence are
 * forwarded to callbacks.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class RobotAssetSelectionViewModel constructor(
    val callbacks: RobotAssetSelectionCallbacks,
    private val prefs: Preferences,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    tradingAssetsProvider: TradingAssetsProvider,
    currentAssetProvider: CurrentAssetProvider,
) : StateInViewModel() {
  val tradingAssets: SharedFlow<List<TradingAsset>> = tradingAssetsProvider.tradingAssets

  /**
   * Nothing is emitted until a non-null current asset arrives, and distinctUntilChanged drops a
   * state equal to the previous one.
   */
  val state: Flow<RobotAssetSelectionState> =
      combine(
          currentAssetProvider.currentAsset.filterNotNull(),
          prefs.isRealAccountFlow,
          prefs.betDurationFlow
      ) { currentAsset, isRealAccount, _ ->
        val assetItem = buildAssetItem(currentAsset)
        if (isRealAccount) {
          RobotAssetSelectionState.Selected(assetItem)
        } else {
          RobotAssetSelectionState.Unselected(assetItem)
        }
      }.distinctUntilChanged()

  private val eventFlow = MutableSharedFlow<RobotAssetSelectionEvent>()
  val events: SharedFlow<RobotAssetSelectionEvent> = eventFlow.asSharedFlow()

  private suspend fun buildAssetItem(tradingAsset: TradingAsset): AssetItem {
    val currentBetDuration = timeSelectionsProvider.getCurrentBetDurationSelection()
    // A binary duration picks binaryPercentsText, otherwise percentsText is used; a null result is
    // shown as an empty string.
    val percentsText =
        if (currentBetDuration.isBinary) tradingAsset.binaryPercentsText
        else tradingAsset.percentsText

    return AssetItem(tradingAsset.imageUrl, tradingAsset.title, percentsText ?: "")
  }

  internal suspend fun persistSelection() {
    // The persisted flag is cleared before the callback runs.
    prefs.setSelectionPersisted(false)

    // The callback runs on the main dispatcher, and persistSelection suspends until it returns.
    withContext(Dispatchers.Main) { callbacks.persistAssetInformation() }
  }

  /**
   * Starts as true, so observers see loading until setLoading(false) is called.
   */
  private val loadingState = kotlinx.coroutines.flow.MutableStateFlow(true)

  /** True until the part showed its first asset. */
  val loading: kotlinx.coroutines.flow.StateFlow<Boolean> get() = loadingState

  fun setLoading(value: Boolean) {
    loadingState.value = value
  }

  /** The robot switched to another asset on its own. */
  val assetSwitches: Flow<Unit> = tradingAssetsProvider.assetUpdates.map { }

  /** A tap on the asset opens the assets to choose from. */
  fun onAssetClick() = callbacks.openAssets()
}
