/*
 * Derives the arrow icon from trade direction, the search flag and loading progress, and writes it
 * into the view model's arrowIcon state, returning nothing.
 */
package unnamed

import com.alvatra.bot.R

internal class ArrowIconMapper(private val viewModel: TradingBotViewModel) {


    suspend operator fun invoke(
        direction: TradeDirection,
        isSearching: Boolean,
        progress: TradingProgress
    ) {
        val caller = viewModel.arrowIcon

        while (true) {
            val prev = caller.value

            // The search icon wins whenever searching or loading; only otherwise does direction
            // choose up (CALL_UP) or down (any other direction).
            val iconRes = if (!isSearching) {
                if (!progress.nowLoading) {
                    if (direction === TradeDirection.CALL_UP) {
                        R.drawable.ic_arrow_up
                    } else {
                        R.drawable.ic_arrow_down
                    }
                } else R.drawable.ic_search
            } else {
                R.drawable.ic_search
            }

            if (caller.compareAndSet(prev, iconRes)) break
        }

    }

}
