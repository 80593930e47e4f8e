/*
 * Builds the trade countdown's progress state from the remaining seconds and writes it to
 * tradingSignals, keeping only isLastSecond from the previous value.
 */
package unnamed

import java.text.DecimalFormat

internal class TimerCollector(
    private val viewModel: TradingBotViewModel
) {

    suspend operator fun invoke(seconds: Int, isTradingOpen: Boolean, tick: Long) {

        // Full timer length in milliseconds: the larger of maxTradeCount and the bet duration in
        // seconds, times 1000, so 30 and 60 give 60000.
        val period = viewModel.robotTrading.maxTradeCount.coerceAtLeast(
            viewModel.robotTrading.timeSelectionsProvider.getCurrentBetDurationSelection()
                .duration.inWholeSeconds.toInt()
        ) * 1000L

        // The border is hidden only when an old strategy exists and trading is not open.
        val current = if (viewModel.oldStrategy != null && !isTradingOpen) false else true

        // Negative seconds clamp to zero for the text, while animTime below uses the raw value.
        // Hours are dropped from the text: 3725 seconds gives 62 minutes and is shown as 02:05.
        val millis = (seconds * 1000L).coerceAtLeast(0)
        val totalSeconds = millis / 1_000
        val minutes = totalSeconds / 60
        val remainingSeconds = totalSeconds % 60

        val format = DecimalFormat("00")
        val timerStr = buildString {
            append(format.format((minutes % 60).toInt()))
            append(":")
            append(format.format(remainingSeconds.toInt()))
        }.arabicToLatinDigits()

        val valueUpdate = viewModel.tradingSignals

        while (true) {
            val old = valueUpdate.value

            val newProgress = TradingProgress(
                animTime = seconds * 1000,
                wholeTime = period.toInt(),
                currentTime = timerStr,
                haveBorder = current,
                isLastSecond = old.isLastSecond
            )

            if (valueUpdate.compareAndSet(old, newProgress)) break
        }

    }
}
