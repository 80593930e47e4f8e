package unnamed

import com.common.feature.analytics.api.Reporter

/**
 * One of the app's data updaters: the robot's bet sequence (NextBetStateManager) belongs to the
 * account it was played on, so it starts over when the updaters stop (a logout).
 */
class BetAccountHandler(
    private val reporter: Reporter,
    private val nextBetStateManager: NextBetStateManager
) : Task3 {

    /**
     * Nothing to follow while the account is open: the trader feeds the bet sequence itself.
     */
    override suspend fun start() = Unit

    override fun stop() {
        nextBetStateManager.reset()
    }
}
