/*
 * Persists the chosen layout strategy through the view model's preferences when run.
 */
package unnamed

internal class SelectStrategyCoroutine(
    private val viewModel: StrategySelectionViewModel,
    private val strategy: LayoutStrategy,
) {

    suspend fun run() {
        viewModel.prefs.saveStrategy(strategy)
    }

}
