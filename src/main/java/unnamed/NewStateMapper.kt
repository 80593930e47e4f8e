/*
 * Works out the robot's display state from visibility, the search flag, loading progress and
 * candle history, then records it on the view model. Visibility is checked first, then searching
 * and loading, then whether any candles exist. The result is also flagged according to whether the
 * previous state was hidden.
 */
package unnamed

internal class NewStateMapper(private val viewModel: TradingBotViewModel) {

    fun getNewState(
        isVisible: Boolean,
        isSearching: Boolean,
        progress: TradingProgress,
        candles: CandlesHistory
    ): CurrentInvestmentState {
        val isVisible = isVisible

        val newState: CurrentInvestmentState = when (isVisible) {
            false -> {
                CurrentInvestmentState.NOT_VISIBLE
            }

            else -> {
                val nowLoading = progress.nowLoading

                val isSearching = isSearching
                when (isSearching) {
                    // While progress is loading, the robot is shown as searching for signals
                    false -> when (nowLoading) {
                        false -> if (nowLoading) {
                            CurrentInvestmentState.LOADING
                        } else if (candles == CandlesHistory.EMPTY) {
                            CurrentInvestmentState.TRADING_WITHOUT_CHART
                        } else {
                            CurrentInvestmentState.TRADING
                        }

                        else -> CurrentInvestmentState.SEARCHING_FOR_SIGNALS
                    }

                    else -> CurrentInvestmentState.SEARCHING_FOR_SIGNALS
                }
            }
        }

        // Read before the overwrite below: isChanged is true only when the previous state was
        // NOT_VISIBLE, whatever the new state is, so hidden-to-trading and hidden-to-hidden both
        // set it.
        val isChanged = viewModel.currentRobot === CurrentInvestmentState.NOT_VISIBLE
        newState.isChanged = isChanged

        viewModel.currentRobot = newState
        return newState
    }
}
