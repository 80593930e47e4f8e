package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * The robot's current investment while it trades (RobotInvestmentPart): the account and asset it
 * trades, the account's balance, the session's profit, the bet in play and its timer, and the stop.
 */
class RobotInvestmentViewModel(
    val robotTrading: RobotTrading,
    val appData: AppDataRepository,
    val prefs: RobotPreferencesManager,
) : StateInViewModel() {

    /** Where the one-click stop setting is kept. */
    val robotRepository: RobotPreferencesManager get() = prefs

    /** The amount of the bet in play, in the traded account's currency (CounterCollector). */
    val investmentAmount = MutableStateFlow(CurrencyNumber(currencyCode = "DEMO"))

    /** The session's profit (ProfitCollector). */
    val tradingLimits = MutableStateFlow(InvestmentProfit())

    /** The stop confirmations to show (robotInvestmentStopClick). */
    val _flowEvents = MutableSharedFlow<RobotStopDialogCollector>()
    val flowEvents: SharedFlow<RobotStopDialogCollector> = _flowEvents.asSharedFlow()

    /** True from a stop until the robot runs again. */
    val loading = MutableStateFlow(false)

    /** The account the robot trades on. */
    val accountType: StateFlow<TradingMode> get() = robotTrading.accountTypeFlow

    /** The asset of the bets. */
    val asset: Flow<TradingAsset> get() = robotTrading.trader.betRequestFlow

    /** The seconds left of the bet in play. */
    val timer: StateFlow<Int> get() = robotTrading.trader.counterFlow

    /** The balance of the traded account, in its currency. */
    val balance: Flow<CurrencyNumber> = combine(appData.accountState.filterNotNull(), robotTrading.accountTypeFlow) { account, mode ->
        if (mode == TradingMode.REAL) CurrencyNumber(account.currencyCode, account.realBalance)
        else CurrencyNumber("DEMO", account.demoBalance)
    }

    override fun initialize() {
        launchInScope { robotTrading.trader.balanceFlow.collect(ProfitCollector(this@RobotInvestmentViewModel)) }
        launchInScope { robotTrading.trader.betCountFlow.collect(CounterCollector(this@RobotInvestmentViewModel)) }
        launchInScope { robotTrading.robotRunningFlow.collect { if (it) loading.value = false } }
    }

    /** The balance of the traded account. */
    fun fetchBalance(): Double {
        val account = appData.accountState.value ?: return 0.0
        return if (robotTrading.accountTypeFlow.value == TradingMode.REAL) account.realBalance else account.demoBalance
    }

    fun launch(block: suspend CoroutineScope.() -> Unit) = launchInScope(block)

    suspend fun realStopRobot() = RealStopRobotCoroutine(this)()

    fun showLoader() {
        loading.value = true
    }

    fun onConfirmDialogClick() {
        launch { realStopRobot() }
    }

    /** The robot goes on trading. */
    fun onCancelDialogClick() = Unit

    /** The robot goes on trading. */
    fun onDismissDialog() = Unit

    fun updateOneClickStopRobot(checked: Boolean) {
        launch { OneClickStopRobotCoroutine(this@RobotInvestmentViewModel, checked).execute() }
    }
}

/**
 * The session's profit as the current investment shows it: the amount (a loss shows as 0), its
 * colour and sign, and its share of the balance.
 */
data class InvestmentProfit(
    val amount: Double = 0.0,
    val colorRes: Int = R.color.robotCurrentInvestmentNotPositiveProfitText,
    val sign: String = "",
    val formatted: String = "",
)

/**
 * The confirmation of a stop: stop, go on, or close; the one-click option skips it from then on.
 */
class RobotStopDialogCollector(
    val onConfirmDialog: () -> Unit,
    val onCancelDialog: () -> Unit,
    val onDismissDialog: () -> Unit,
    val onOneClickChecked: (Boolean) -> Unit,
)
