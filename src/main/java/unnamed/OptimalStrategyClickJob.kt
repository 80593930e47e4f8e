/*
 * Running the job saves OPTIMAL as the strategy in the view model's prefs.
 */
package unnamed

class OptimalStrategyClickJob(
    private val viewModel: RobotStrategiesViewModelV1
) {
    suspend fun run() = viewModel.prefs.setStrategy(StrategyType.OPTIMAL)
}
