package unnamed

import com.common.bot.core.ActivityStateProvider
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AgentBase as DirectionCalculator

/**
 * The robot's trading loop. A session (processTrade) places one bet after the other on the
 * current asset: it checks the stop rules, finds the direction, sets up the rate, sends buyOption,
 * waits for the option to open and to finish, and feeds the result to the strategy calculator that
 * gives the next amount. What happens is reported on eventFlow.
 *
 * T is the kind of bet the subclass builds (TraderImpl: TradingParams).
 */
abstract class AbstractTrader<T : TradeOrder?>(
    private val tradingAssetsProvider: TradingAssetsProvider,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    val appData: AppData,
    private val makeABetRequestBuilder: MakeABetRequestBuilder,
    val webSocketService: WebSocketServiceProvider,
    private val activityStateProvider: ActivityStateProvider,
    override val reporter: Reporter,
    private val nextBetStateManager: NextBetStateManager,
    private val currentIndicatorProvider: CurrentIndicatorProvider
) : Trader<T> {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var sessionJob: Job? = null
    private var timerJob: Job? = null

    // Events

    // eventFlow replays the session's latest event, so that a collector that starts just after the
    // session (the notification's, which start() starts after processTrade) still hears of the bet
    // in progress; tradeChannel gives only the events that come after its collector starts.
    private val events = MutableSharedFlow<KotlinObjectBase>(replay = 1, extraBufferCapacity = 64)
    override val eventFlow: SharedFlow<KotlinObjectBase> = events.asSharedFlow()
    private val newEvents = MutableSharedFlow<KotlinObjectBase>(extraBufferCapacity = 64)
    val tradeChannel: SharedFlow<KotlinObjectBase> = newEvents.asSharedFlow()

    protected suspend fun sendEvent(event: KotlinObjectBase) {
        events.emit(event)
        newEvents.emit(event)
    }

    // State of the session

    private val running = MutableStateFlow(false)
    override val isRunning: StateFlow<Boolean> = running.asStateFlow()

    private val status = MutableStateFlow(TraderStatus.IDLE)
    override val isTradingActiveFlow: StateFlow<TraderStatus> = status.asStateFlow()

    /** True while the next bet is being prepared (before the option opens). */
    private val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()

    /** True while a bet is open. */
    val isActive: Flow<Boolean> = status.map { it == TraderStatus.BET_OPEN }

    /** True once the assets have loaded and an asset to trade is known. */
    val readyFlow: Flow<Boolean> = tradingAssetsProvider.currentAsset.map { it != null }

    /** The asset the next bet goes on. */
    val betRequestFlow: Flow<TradingAsset> = tradingAssetsProvider.currentAsset.filterNotNull()

    private val profit = MutableStateFlow(0.0)
    /** The session's profit so far (negative for a loss). */
    val balanceFlow: StateFlow<Double> = profit.asStateFlow()

    private val betAmount = MutableStateFlow(0)
    /** The amount of the current bet. */
    val betCountFlow: StateFlow<Int> = betAmount.asStateFlow()

    private val direction = MutableStateFlow(TradeDirection.CALL_UP)
    /** The direction of the current bet. */
    val directionFlow: StateFlow<TradeDirection> = direction.asStateFlow()

    private val maxProfit = MutableStateFlow<Double?>(null)
    /** The maximum profit of the running session, if it has one. */
    val maxProfitFlow: StateFlow<Double?> = maxProfit.asStateFlow()

    private val autoSelection = MutableStateFlow(-1)
    /** The id of the asset the robot switched to by itself, -1 before any switch. */
    val autoSelectionFlow: StateFlow<Int> = autoSelection.asStateFlow()

    private val calculator = MutableStateFlow<DirectionCalculator?>(null)
    /** The direction calculator of the running session. */
    val tradeExecutor: StateFlow<DirectionCalculator?> = calculator.asStateFlow()

    /** The balance of the account the trader trades on. */
    val balanceRequestFlow: Flow<Double> = appData.accountState.filterNotNull().map {
        if (tradingMode == TradingMode.REAL) it.realBalance else it.demoBalance
    }
    val amountFlow: Flow<Double> get() = balanceRequestFlow

    /** Seconds left until the open bet expires; 0 while none is open. */
    val counterState = MutableStateFlow(0)
    val counterFlow: StateFlow<Int> = counterState.asStateFlow()

    /** The length of the open bet's timer, in seconds. */
    var timeoutSeconds: Int = 0
        protected set

    /** The length of the current bet's timer, in seconds (the bet's duration before it opens). */
    val maxTradeCount: Int
        get() = timeoutSeconds

    var tradingMode: TradingMode = TradingMode.DEMO
        protected set

    var realBalanceAtStart: Double? = null
        private set
    var demoBalanceAtStart: Double? = null
        private set

    /** How many retryable errors followed each other before the current bet. */
    var errorRetryCount: Int = 0
        protected set

    /** The direction calculator the bets ask; set when a session starts. */
    protected lateinit var betExecutor: DirectionCalculator

    private var context = TradingContext(TradingMode.DEMO, 0)

    // What the subclass supplies

    /** Starts loading what the trader needs (the assets). */
    abstract fun prepareAssets()

    /** Whether the bet is tried again after this error. */
    abstract fun isRetryableError(betErrorResponse: BetErrorEvent): Boolean

    /** Gets the current rate of the bet's asset. */
    abstract suspend fun setupRate(params: T): RateSetupResult

    /** Whether the asset pays out for the current duration. */
    abstract suspend fun checkBalanceCondition(asset: TradingAsset): Boolean

    /** The bet with the given index, with the direction the calculator finds. */
    abstract suspend fun fetchNextStake(index: Int): T

    /** The bet with the given index and direction. */
    abstract suspend fun fetchStakeAt(index: Int, direction: TradeDirection?): T

    /** Called when the session stops. */
    abstract fun onStop()

    /** The platform's current time in milliseconds. */
    abstract fun getServerTimeMillis(): Long

    /** The current asset's maximum bet. */
    abstract suspend fun getMinimumRate(): Double

    /** The current asset's minimum bet. */
    abstract suspend fun getSecondaryRate(): Double

    /** Whether a platform answer belongs to another bet. */
    abstract suspend fun shouldIgnoreEvent(response: BetResponse2): Boolean

    override suspend fun secondaryRate(): Double = getSecondaryRate()

    override suspend fun maximumRate(): Double = getMinimumRate()

    /** The scale of the amounts: the current asset's minimum bet. */
    suspend fun multiplier(): Double = getSecondaryRate()

    /** The selected bet duration. */
    suspend fun fetchTradingStatus(): PayoutInfo = timeSelectionsProvider.getCurrentBetDurationSelection()

    /** The amount the strategy calculator gives for the next bet. */
    fun nextBetAmount(): Int = nextBetStateManager.nextAmount()

    /**
     * Whether a start needs no confirmation: the data is loaded and a session is running already.
     */
    fun canTrade(isLoading: Boolean): Boolean = !isLoading && running.value

    /**
     * Starts a session on the given account and returns; the bets run until a stop rule, an error
     * or stop() ends the session.
     */
    suspend fun processTrade(
        accountType: TradingMode,
        stopChecker: BetStrategy,
        autoSelection: Boolean,
        startAmount: Int,
        strategy: StrategyCalculator,
        directionCalculator: DirectionCalculator
    ) {
        sessionJob?.cancel()
        timerJob?.cancel()
        events.resetReplayCache()
        prepareAssets()
        tradingMode = accountType
        val account = appData.accountState.value
        realBalanceAtStart = account?.realBalance
        demoBalanceAtStart = account?.demoBalance
        context = TradingContext(accountType, startAmount)
        profit.value = 0.0
        TradingScore.update(0.0)
        maxProfit.value = (stopChecker as? MultipleStopChecker)?.maxProfit(accountType)
        this.autoSelection.value = -1
        errorRetryCount = 0
        nextBetStateManager.start(strategy)
        betExecutor = directionCalculator
        calculator.value = directionCalculator
        running.value = true
        sessionJob = scope.launch(start = CoroutineStart.LAZY) {
            try {
                sendEvent(StartEvent)
                runSession(stopChecker, autoSelection)
            } finally {
                if (sessionJob === coroutineContext[Job]) endSession()
            }
        }
        sessionJob?.start()
    }

    /**
     * Ends the running session; an open bet still runs out on the platform.
     */
    fun stop() {
        sessionJob?.cancel()
        sessionJob = null
        endSession()
        onStop()
    }

    private fun endSession() {
        timerJob?.cancel()
        timerJob = null
        counterState.value = 0
        loading.value = false
        status.value = TraderStatus.IDLE
        running.value = false
    }

    private suspend fun runSession(stopChecker: BetStrategy, autoSelection: Boolean) {
        var index = 0
        while (scope.isActive) {
            if (stopChecker.checkShouldStop(context)) {
                // A session in profit stopped at its maximum profit, one in loss at its loss limit.
                sendEvent(if (context.equity >= 0) BetLatencyRecord(context.equity) else BetTimingRecord(context.equity))
                return
            }
            if (!selectTradableAsset(autoSelection)) return

            status.value = TraderStatus.SEARCHING
            loading.value = true
            sendEvent(SetupEvent)
            val params = fetchNextStake(index)
            timeoutSeconds = params?.durationSeconds ?: 0

            when (val rate = setupRate(params)) {
                is RateSetupFailure -> {
                    if (isRetryableError(rate.error)) {
                        errorRetryCount++
                        continue
                    }
                    return
                }
                is RateSetupEvent -> {
                    val event = rate.event
                    if (event is PairUnavailableEvent && autoSelection && switchAsset()) continue
                    sendEvent(if (event is PairUnavailableEvent) ErrorEvent(event.text) else event)
                    return
                }
                RateSetupSkipped -> Unit
            }

            // setupRate wrote the new rate into the bet's asset.
            val order = params ?: return
            if (!placeBet(order)) return
            errorRetryCount = 0
            index++
        }
    }

    /**
     * Makes sure the current asset can be traded for the selected duration and, with the indicator
     * in use, is supported by the indicators backend. With auto selection another asset is tried;
     * otherwise, or when none fits, the session ends with an event.
     */
    private suspend fun selectTradableAsset(autoSelection: Boolean): Boolean {
        val asset = betRequestFlow.first()
        val indicator = currentIndicatorProvider.indicatorFlow.first()
        val supported = !indicator.flag || asset.isSupportedByIndicatorsBackend
        if (supported && checkBalanceCondition(asset)) return true
        if (autoSelection && switchAsset()) return true
        sendEvent(
            when {
                !supported -> UnsupportedIndicatorEvent
                autoSelection -> EmptyOptions.INSTANCE
                else -> ErrorEvent(INACTIVE_ASSET)
            }
        )
        return false
    }

    /**
     * Switches to the best asset for the selected duration; false when there is none that fits.
     */
    private suspend fun switchAsset(): Boolean {
        val previous = tradingAssetsProvider.currentAsset.value
        tradingAssetsProvider.switchAssetIfBetter()
        val asset = tradingAssetsProvider.currentAsset.value ?: return false
        val indicator = currentIndicatorProvider.indicatorFlow.first()
        val fits = (!indicator.flag || asset.isSupportedByIndicatorsBackend) && checkBalanceCondition(asset)
        if (fits && asset != previous) autoSelection.value = asset.id ?: -1
        return fits
    }

    /**
     * Places the bet and waits for it to finish. False when the session has to end (the reason
     * was sent as an event).
     */
    private suspend fun placeBet(order: TradeOrder): Boolean {
        val balance = appData.accountState.value?.let {
            if (order.isDemo) it.demoBalance else it.realBalance
        }
        if (balance != null && balance < order.amount) {
            sendEvent(StopTradingEvent)
            return false
        }
        betAmount.value = order.amount
        order.direction?.let { direction.value = it }
        sendEvent(ProgressStartBuyEvent)

        val request = makeABetRequestBuilder.build(order, getServerTimeMillis())
        // The bet's answers are collected once (each collection of the flow sends the bet again)
        // and read below as they come, until the bet is done.
        val answers = BackendRepository.getService().getApi().makeABet(request).produceIn(scope)
        try {
            return followBet(order, answers.receiveAsFlow())
        } finally {
            answers.cancel()
        }
    }

    /** Waits for the bet to open and to finish by the platform's answers. */
    private suspend fun followBet(order: TradeOrder, responses: Flow<ApiResult<*>>): Boolean {
        // The option opens, or the platform refuses it.
        var refused: BetErrorEvent? = null
        val opened = withTimeoutOrNull(OPEN_TIMEOUT_MILLIS) {
            responses.first { result ->
                when (result) {
                    is ApiResult.ErrorState -> true
                    is ApiResult.Success -> when (val response = result.value) {
                        is BetErrorEvent -> true.also { refused = response }
                        is ServerTimeEvent -> !shouldIgnoreEvent(response)
                        else -> false
                    }
                }
            }
        }
        refused?.let { return onRefused(it, order) }
        val option = (opened as? ApiResult.Success)?.value as? ServerTimeEvent
        if (option == null) {
            sendEvent(TimeoutEndEvent)
            return false
        }

        loading.value = false
        status.value = TraderStatus.BET_OPEN
        timeoutSeconds = (option.endTimeSeconds - option.startTimeSeconds).toInt().coerceAtLeast(0)
        // The service's countdown is an Android timer, which ticks on the main looper.
        timerJob = scope.launch(Dispatchers.Main) { TraderTimerJob(asOrderTrader()).run() }

        // The option finishes at its expiration.
        val closed = withTimeoutOrNull((timeoutSeconds + CLOSE_MARGIN_SECONDS) * 1000L) {
            responses.first { result ->
                val response = (result as? ApiResult.Success)?.value
                response is BetClosedEvent && response.id == option.id
            }
        }
        timerJob?.cancel()
        counterState.value = 0
        status.value = TraderStatus.SEARCHING
        val finished = (closed as? ApiResult.Success)?.value as? BetClosedEvent
        if (finished == null) {
            sendEvent(TimeoutEndEvent)
            return false
        }
        onBetFinished(order, finished)
        return true
    }

    private suspend fun onRefused(error: BetErrorEvent, order: TradeOrder): Boolean {
        if (isRetryableError(error)) {
            errorRetryCount++
            return true
        }
        sendEvent(
            when (error) {
                is BetRejectEvent -> LimitReachedEvent
                is BetStartEvent -> StopTradingEvent
                else -> ErrorEvent(error.code)
            }
        )
        return false
    }

    /**
     * Counts the finished bet in the session, asks the strategy for the next amount and reports
     * the deal to our server.
     */
    private suspend fun onBetFinished(order: TradeOrder, finished: BetClosedEvent) {
        appData.tradesState.value = appData.tradesState.value.orEmpty() + FinishedTrade(order.asset.title, order.direction, order.amount, finished.profit, order.isDemo)
        context.addResult(finished.outcome, finished.profit)
        profit.value = context.equity
        TradingScore.update(context.equity)
        val payout = (order.asset.percents ?: 0) / 100.0
        nextBetStateManager.onBetFinished(finished.outcome, order.direction, payout)
        // The win tags wait for OneSignal and the deal for our server, so neither holds up the
        // next bet.
        if (finished.outcome is BetOutcome.Win) {
            scope.launch {
                if (order.isDemo) notifyAmplitudeAboutProfit(this@AbstractTrader) else TraderAmplitudeProfitNotifier(asOrderTrader()).notify()
            }
        }
        scope.launch { reportDeal(order, finished.profit) }
    }

    private suspend fun reportDeal(order: TradeOrder, dealProfit: Double) {
        val account = appData.accountState.value ?: return
        val balance = if (order.isDemo) account.demoBalance else account.realBalance
        BackendRepository.getService().getApi().addDeal(
            CommonAddDealRequest(account.id, dealProfit, context.startAmount, balance, account.currencyCode)
        )
    }

    // The helpers are written for any kind of bet.
    @Suppress("UNCHECKED_CAST")
    private fun <R : TradeOrder?> asOrderTrader(): AbstractTrader<R> = this as AbstractTrader<R>

    companion object {
        const val INACTIVE_ASSET = "ERROR_INACTIVE_ASSET"

        /** How long the platform may take to open an option. */
        const val OPEN_TIMEOUT_MILLIS = 10_000L

        /** How long after its expiration the platform may take to settle an option. */
        const val CLOSE_MARGIN_SECONDS = 30
    }
}

/**
 * The amount of the trader's next bet: the strategy's amount, kept between the asset's minimum and
 * maximum bet.
 */
suspend fun computeSuggestedSteps(trader: AbstractTrader<*>): Double {
    val amount = trader.nextBetAmount().toDouble()
    val minimum = trader.getSecondaryRate()
    val maximum = trader.getMinimumRate()
    return amount.coerceAtLeast(minimum).coerceAtMost(maxOf(minimum, maximum))
}
