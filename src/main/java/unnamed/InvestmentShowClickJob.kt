/*
 * On the show click, calls drain on the view model's callbacks.
 */
package unnamed

class InvestmentShowClickJob  (private val viewModel: TradingBotViewModel) {
    suspend fun run() {
        viewModel.callbacks.drain()
    }
}
