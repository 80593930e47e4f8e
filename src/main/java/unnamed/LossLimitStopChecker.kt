/*
 * Decides whether trading should stop because equity fell below the negative loss limit set for
 * the current trading mode.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.flow.first

/**
 * Проверяет, что достигнут лимит убытков
 */
internal class LossLimitStopChecker(
    private val robotPreferencesManager: RobotPreferencesManager,
    private val tradingDefaultsProvider: TradingDefaultsProvider
) : StopChecker() {

    override suspend fun shouldStopClause(accountState: TradingContext): Boolean {
        // abs ignores the stored sign, so a limit of 500 stops once equity drops below -500.
        return accountState.equity < -abs(getLossLimit())
    }

    private suspend fun getLossLimit(): Long {
        if (!robotPreferencesManager.lossLimitEnabled.first()) {
            // abs and negation both overflow back to MIN_VALUE, so no equity compares below it and
            // the check never fires.
            return Long.MIN_VALUE
        }
        return currentLossLimit()
    }

    private suspend fun currentLossLimit(): Long {
        return when (robotPreferencesManager.getTradingModeFlow().first()) {
            ScreenState.DEMO -> robotPreferencesManager.demoLossLimit.first()
                ?: tradingDefaultsProvider.defaultLossLimit(ScreenState.DEMO).toLong()

            else -> robotPreferencesManager.realLossLimit.first()
                ?: tradingDefaultsProvider.defaultLossLimit(ScreenState.REAL).toLong()
        }
    }

}
