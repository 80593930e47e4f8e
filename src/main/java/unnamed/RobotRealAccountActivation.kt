package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The account the user picked on the robot screen, and whether the robot screen must ask for the
 * real account's activation (its first deposit) before the robot can trade on it.
 */
class RobotRealAccountActivation(private val appData: AppDataRepository) {
    /** The picked account: DEMO or REAL. */
    val selectedMode = MutableStateFlow(TradingMode.DEMO)

    /** The picked account, read when a deposit completes to keep it as the trading mode. */
    val preferences: StateFlow<TradingMode> = selectedMode.asStateFlow()

    /**
     * REAL while the real account is picked but not activated yet (the screen then shows the
     * activation part); DEMO otherwise, when the robot's settings apply.
     */
    val flow: Flow<TradingMode> = combine(selectedMode, appData.serverUserState) { mode, info ->
        if (mode == TradingMode.REAL && info?.hasDeposit != true) TradingMode.REAL else TradingMode.DEMO
    }.distinctUntilChanged()

    fun setRealAccountActive(mode: TradingMode) {
        selectedMode.value = mode
    }
}

/** Whether this picked account is the real one. */
val TradingMode.accountSelected: Boolean get() = this == TradingMode.REAL
