/*
 * Builds the trading asset list from app data and decides which asset is selected and which is
 * marked best. init launches a collector that combines asset sources, the current indicator and
 * trading state. On each emission it maps sources with toTradingAsset, publishes the list to
 * assets and mutableAssets, then runs updateBestAsset and restoreAssetSelection in that order. A
 * second collector calls switchAssetIfBetter whenever the selection preference emits. Subclasses
 * supply scoring, suitability, key building and prepareData, and chosen titles are saved to
 * preferences in the background.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

abstract class TradingAssetsProvider(
  private val appData: AppData,
  val preferencesManager: Preferences,
  private val timeSelectionsProvider: TimeSelectionsProvider,
  private val tradingCurrentAsset: CurrentAssetProvider,
  private val currentIndicatorProvider: CurrentIndicatorProvider
) {
  /**
   * Holds the combine collector from init, so a second init call does nothing while that collector
   * is still active.
   */
  private var job: Job? = null

  /**
   * Read by switchAssetIfBetter and cleared by reset; init writes the same list here and to
   * mutableAssets.
   */
  internal val assets: MutableStateFlow<List<TradingAsset>> =
    MutableStateFlow(emptyList())

  internal val mutableAssets: MutableStateFlow<List<TradingAsset>> =
    MutableStateFlow(emptyList())

  val assetsFlow: StateFlow<List<TradingAsset>> = mutableAssets.asStateFlow()

  // State updates
  private val refreshRequests: MutableSharedFlow<Unit> = MutableSharedFlow()

  /**
   * Emits only from switchAssetIfBetter; with the default MutableSharedFlow (no replay), an emit
   * with no subscribers is dropped.
   */
  val refreshRequestsFlow: SharedFlow<Unit> = refreshRequests.asSharedFlow()

  val currentAsset: StateFlow<TradingAsset?> = tradingCurrentAsset.selectedAsset

  val currentAssetFlow: StateFlow<TradingAsset?> get() = currentAsset

  val bestAsset: StateFlow<TradingAsset?> = tradingCurrentAsset.bestAsset

  val assetUpdates: Flow<TradingAsset> = tradingCurrentAsset.assetUpdates

  abstract suspend fun isAssetSuitable(asset: TradingAsset, payoutInfo: PayoutInfo? = null): Boolean

  /**
   * Uses the title of the current selection, else the stored title. With no title at all, the best
   * asset is selected. A matching asset from the list is kept only if isAssetSuitable accepts it;
   * otherwise the best asset is selected. If bestAsset is null in those fallbacks, the selection
   * is left unchanged.
   */
  suspend fun restoreAssetSelection(assets: List<TradingAsset>) {
    val previousSelectedTitle = currentAsset.first()?.title
      ?: preferencesManager.assetTitleFlow.first()

    val bestAsset = bestAsset.firstOrNull()

    if (previousSelectedTitle == null) {
      bestAsset?.let { selectAsset(it) }
      return
    }

    val bestPreviousAsset = assets.firstOrNull { it.title == previousSelectedTitle }

    if (bestPreviousAsset != null && isAssetSuitable(bestPreviousAsset)) {
      selectAsset(bestPreviousAsset)
      return
    }

    bestAsset?.let { selectAsset(it) }
  }

  /**
   * Does nothing when no asset is selected or the selected one is still suitable. It waits for the
   * first indicator value before that check, and for assetUpdates to emit before comparing. The
   * best asset is set through setAsset directly, so isSelected flags are not touched here, unlike
   * selectAsset.
   */
  suspend fun switchAssetIfBetter() {
    val selectedAsset = currentAsset.value ?: return
    val indicatorState = currentIndicatorProvider.currentIndicator.first()

    if (isAssetSuitable(selectedAsset)) {
      return
    }

    val selection = timeSelectionsProvider.getCurrentBetDurationSelection()
    val bestAsset = findBestAsset(assets.value, selection, indicatorState.symbol) ?: return

    val currentAsset = tradingCurrentAsset.assetUpdates.first()
    if (currentAsset != bestAsset) {
      refreshRequests.emit(Unit)
    }

    tradingCurrentAsset.setAsset(bestAsset)

    GlobalScope.launch(Dispatchers.IO) {
      preferencesManager.apply {
        saveAssetTitle(storage.selectedAssetKey(), bestAsset.title)
      }
    }
  }

  abstract fun scoreAsset(asset: TradingAsset, payoutInfo: PayoutInfo): Int

  /**
   * Tries each time selection except the given one, in loadSelections order, and returns the first
   * best asset that is suitable for that selection; the symbol is re-read for every candidate.
   */
  suspend fun findBestAssetForAnotherTimeSelection(
    assets: List<TradingAsset>,
    selection: PayoutInfo
  ): TradingAsset? {
    return timeSelectionsProvider.loadSelections()
      .filterNot { it == selection }
      .firstNotNullOfOrNull { nextSelection ->
        val symbol = preferencesManager.symbolFlow.first()
        val bestAsset = findBestAsset(assets, nextSelection, symbol)
        bestAsset?.takeIf { isAssetSuitable(it, nextSelection) }
      }
  }

  fun findBestAsset(
    assets: List<TradingAsset>,
    payoutInfo: PayoutInfo,
    symbol: String? = null
  ): TradingAsset? {
    // When symbol is "close_price" every asset passes; otherwise only assets supported by the
    // indicators backend remain.
    val filteredAssets = assets.filter {
      symbol == "close_price" || it.isSupportedByIndicatorsBackend
    }
    // On a tie in score, maxByOrNull keeps the first asset. If filtering leaves nothing, the last
    // unfiltered asset is returned: three unsupported assets with a null symbol yield the third.
    // Null is returned only for an empty input list.
    return filteredAssets.maxByOrNull { scoreAsset(it, payoutInfo) } ?: assets.lastOrNull()
  }

  abstract fun prepareData()

  /**
   * Clears assets and both current-asset slots; mutableAssets, and so assetsFlow, keep the last
   * list.
   */
  fun reset() {
    assets.value = emptyList()
    tradingCurrentAsset.setAsset(null)
    tradingCurrentAsset.updateAsset(null)
  }

  fun init() {
    if (job?.isActive == true) {
      return
    }

    // combine re-runs on a change to any of the three flows, even though only sources is used. So
    // an indicator or trading-state change also rebuilds the list and re-runs the selection.
    // collect() with no action just drives the flow.
    job = AppScope.scope.launch(Dispatchers.Default) {
      combine(
        appData.assetSources,
        currentIndicatorProvider.currentIndicator,
        appData.tradingState,
      ) { sources, _, _ ->
        val tradingAssets = sources.map { toTradingAsset(it) }
        assets.value = tradingAssets
        mutableAssets.value = tradingAssets
        updateBestAsset(tradingAssets)
        restoreAssetSelection(tradingAssets)
      }.collect()
    }

    // Not stored in job, so it is launched on every init call that passes the job check.
    ScopeHolder.scope.launch(Dispatchers.Default) {
      preferencesManager.selectionFlow.collect {
        switchAssetIfBetter()
      }
    }
  }

  /**
   * isSelected on the previous asset is cleared through currentAsset before setAsset is called
   * with the new asset.
   */
  fun selectAsset(tradingAsset: TradingAsset) {
    currentAsset.value?.isSelected = false

    tradingAsset.isSelected = true

    tradingCurrentAsset.setAsset(tradingAsset)

    GlobalScope.launch(Dispatchers.IO) {
      preferencesManager.apply {
        saveAssetTitle(storage.selectedAssetKey(), tradingAsset.title)
      }
    }
  }

  /**
   * Copies source fields into a TradingAsset almost one to one. prepareData runs once per source,
   * after buildAssetKey, and the image is always the not-loaded placeholder drawable.
   */
  fun toTradingAsset(source: AssetSource): TradingAsset {
    val assetData = source
    val assetId = assetData.assetId
    val apiId = assetData.binaryId
    val title = assetData.name
    val isValid = assetData.isValid
    val isBinaryValid = assetData.isBinaryValid
    val payoutRate = assetData.profit
    val binaryPayoutRate = assetData.binaryProfit
    val assetKey = buildAssetKey(source)

    prepareData() 
    
    val minBet = assetData.minBet
    val maxBet = assetData.maxBet
    val chartTitle = assetData.symbol
    val mode = assetData.mode
    val payoutRateString = assetData.rate
    val strikeTime = assetData.strikeTime
    val expirationCount = assetData.expirationCount
    val expirationStep = assetData.expirationStep
    val purchaseTime = assetData.purchaseTime
    val isValidOnTimeframes = assetData.validOneMinute
    val isHidden = assetData.validFiveMinute
    val isMinimumBet = assetData.validFifteenMinutes
    val isSupportedByIndicatorsBackend = assetData.isSupportedByIndicators

    val iconRes = com.alvatra.bot.R.drawable.ic_trading_asset_not_loaded_icon

    val tradingAsset = TradingAsset(
      assetId = assetId,
      binaryId = apiId,
      title = title,
      isValid = isValid,
      isBinaryValid = isBinaryValid,
      payout = payoutRate,
      binaryPayoutRate = binaryPayoutRate,
      historyKey = assetKey,
      imageRes = iconRes,
      minBet = minBet,
      maxBet = maxBet,
      symbol = chartTitle,
      type = mode,
      payoutRateString = payoutRateString,
      strikeTime = strikeTime,
      expirationCount = expirationCount,
      expirationStep = expirationStep,
      purchaseTime = purchaseTime,
      validOneMinute = isValidOnTimeframes,
      validFiveMinute = isHidden,
      validFifteenMinutes = isMinimumBet,
      isSupportedByIndicatorsBackend = isSupportedByIndicatorsBackend
    )
    return tradingAsset
  }

  /**
   * Prefers the best asset for the current duration selection if it is suitable. Otherwise it
   * takes one from another selection, and if neither exists the previous best asset stays in
   * place.
   */
  suspend fun updateBestAsset(assets: List<TradingAsset>) {
    val selection = timeSelectionsProvider.getCurrentBetDurationSelection()
    val symbol = preferencesManager.symbolFlow.first()
    val bestAsset = findBestAsset(assets, selection, symbol)

    if (bestAsset != null && isAssetSuitable(bestAsset)) {
      tradingCurrentAsset.updateAsset(bestAsset)
      return
    }

    val otherSelectionAsset = findBestAssetForAnotherTimeSelection(assets, selection)
    otherSelectionAsset?.let { tradingCurrentAsset.updateAsset(it) }
  }

  abstract fun buildAssetKey(assetSource: AssetSource): String

}

/**
 * Waits until there is an asset.
 */
suspend fun Flow<TradingAsset?>.awaitAsset(): TradingAsset = filterNotNull().first()
