/*
 * Implements a trader over the shared base trader, supplying asset startup, rate setup, stake
 * building and server-time tracking. setupRate asks the backend for the current asset's rate and,
 * on success, writes rate and strike time into the asset taken from betRequestFlow and records a
 * time reference in lastRateTimestamp. getServerTimeMillis later reads that reference. Stake
 * parameters combine the trading status duration, the base class's suggested steps and the retry
 * counter, so an error retry changes the isFirstBet flag.
 */
package unnamed

import com.common.bot.core.ActivityStateProvider
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.first

class TraderImpl(
    private val appDataUpdatersStarter: AppDataUpdatersStarter,
    private val assetsUpdater: AssetsUpdater,
    private val tradingAssetsProvider: TradingAssetsProvider,
    timeSelectionsProvider: TimeSelectionsProvider,
    appData: AppData,
    private val makeABetRequestBuilder: MakeABetRequestBuilder,
    webSocketServiceProvider: WebSocketServiceProvider,
    activityStateProvider: ActivityStateProvider,
    reporter: Reporter,
    nextBetStateManager: NextBetStateManager,
    currentIndicatorProvider: CurrentIndicatorProvider
) : AbstractTrader<TradingParams>(
    tradingAssetsProvider,
    timeSelectionsProvider,
    appData,
    makeABetRequestBuilder,
    webSocketServiceProvider,
    activityStateProvider,
    reporter,
    nextBetStateManager,
    currentIndicatorProvider
) {

    /**
     * Set by updateRateAndTime; stays 0 until a rate has been received.
     */
    private var lastRateTimestamp: Long = 0

    override fun prepareAssets() {
        appDataUpdatersStarter.startAssetsUpdate(assetsUpdater)
    }

    override fun isRetryableError(betErrorResponse: BetErrorEvent): Boolean {
        // Only an expired-expiration error is retried, and only while errorRetryCount is 0, 1 or
        // 2.
        return betErrorResponse.code == "ERROR_EXPIRATION_INVALID" && errorRetryCount < 3
    }

    private suspend fun getAssetRate(assetRateRequest: AssetRateRequest) =
        BackendRepository.getService().getApi().getAssetsRate(assetRateRequest)

    /**
     * A lost socket connection sends TimeoutEndEvent and fails with the text as both fields. An
     * inactive asset yields a pair-unavailable event without sending anything. Any other error
     * sends ErrorEvent first.
     */
    private suspend fun handleSetupRateError(error: CommonError): RateSetupResult {
        if (error is CommonError.NotWebSocketConnection) {
            sendEvent(TimeoutEndEvent)
            return RateSetupFailure(
                BetErrorEvent(
                    error.text,
                    error.text
                )
            )
        }
        if (error.text == "ERROR_INACTIVE_ASSET") {
            return RateSetupEvent(
                PairUnavailableEvent(
                    error.text,
                    error.platformCode
                )
            )
        }
        sendEvent(ErrorEvent(error.text))

        return RateSetupFailure(
            BetErrorEvent(
                error.text,
                error.platformCode.ifEmpty { error.text }
            )
        )
    }

    override suspend fun setupRate(params: TradingParams): RateSetupResult {
        val assetRateRequest = AssetRateRequest(
            mutableListOf(params.asset.symbol),
            mutableListOf(params.asset.id)
        )
        return when (val result = getAssetRate(assetRateRequest)) {
            is ApiResult.Success -> {
                updateRateAndTime(result.value)
                // A successful fetch updates the asset and reports RateSetupSkipped.
                RateSetupSkipped
            }

            is ApiResult.ErrorState -> {
                handleSetupRateError(result.error)
            }
        }
    }

    private suspend fun updateRateAndTime(rateInfo: RateInfo) {
        // The cast throws if the flow's current value is not a TradingAsset; the asset is changed
        // in place.
        val currentAsset = betRequestFlow.first() as TradingAsset
        currentAsset.rate = rateInfo.rate
        currentAsset.strikeTime = rateInfo.strikeTime

        val currentTime = System.currentTimeMillis()
        // The !! throws if the response has no secondsAgo. For example, now = 10_000 and
        // secondsAgo = 2 store 8_000.
        val serverTime = (rateInfo.secondsAgo!! * 1000).toLong()
        lastRateTimestamp = currentTime - serverTime
    }

    override suspend fun checkBalanceCondition(asset: TradingAsset): Boolean {
        val payout = fetchTradingStatus()
        return asset.isGoodPayout(payout.duration)
    }

    /**
     * The direction is computed from the current asset, duration and binary flag, then the rest of
     * the stake comes from fetchStakeAt.
     */
    override suspend fun fetchNextStake(index: Int): TradingParams {
        val asset = betRequestFlow.first() as TradingAsset
        val duration = fetchTradingStatus().duration
        val isBinary = fetchTradingStatus().isBinary
        return fetchStakeAt(
            index, betExecutor.getDirection(
                DirectionCalculatorParams(
                    asset,
                    duration,
                    isBinary
                )
            )
        )
    }

    override suspend fun fetchStakeAt(
        index: Int,
        direction: TradeDirection?
    ): TradingParams {
        val repetitionDouble = computeSuggestedSteps(this)
        // Truncates toward zero, for example 2.9 becomes 2.
        val repetitionInt = repetitionDouble.toInt()
        val duration = fetchTradingStatus().duration.inWholeSeconds.toInt()
        val asset = betRequestFlow.first() as TradingAsset
        // Every mode other than REAL counts as demo.
        val isDemo = tradingMode != TradingMode.REAL
        val isFirstBet = errorRetryCount == 0

        return TradingParams(
            repetitionInt,
            direction,
            index,
            duration,
            asset,
            isDemo,
            isFirstBet
        )
    }

    override fun onStop() {
        // Nothing to release.
    }

    override fun getServerTimeMillis(): Long {
        // Continuing the earlier example, at now = 10_500 this returns 2_500. Before any rate
        // arrives it returns the current epoch millis.
        return System.currentTimeMillis() - lastRateTimestamp
    }

    override suspend fun getMinimumRate(): Double {
        return tradingAssetsProvider.currentAssetFlow.awaitAsset().maxBet
    }

    override suspend fun getSecondaryRate(): Double {
        return tradingAssetsProvider.currentAssetFlow.awaitAsset().minBet
    }

    override suspend fun shouldIgnoreEvent(response: BetResponse2): Boolean {
        if (response is ServerTimeEvent) {
            // Server-time events are ignored when they belong to a different asset than the
            // current one. Every other response is kept.
            return response.assetId != (betRequestFlow.first() as TradingAsset).id.toString()
        }
        return false
    }

}
