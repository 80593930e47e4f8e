/*
 * On a click, stores AGGRESSIVE as the chosen strategy in the view model's prefs.
 */
package unnamed

class AggressiveStrategyClickJob(private val viewModel: RobotStrategiesViewModel) {
    suspend fun run() {
        val prefs = viewModel.prefs
        val strategy = StrategyType.AGGRESSIVE
        prefs.saveStrategy(strategy)
    }
}
