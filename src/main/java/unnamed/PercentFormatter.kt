package unnamed

import java.util.Locale

/**
 * Shows a payout fraction as a percent, e.g. 0.85 as "85.00%".
 */
object PercentFormatter {
    @JvmStatic
    fun format(fraction: Double): String = String.format(Locale.ROOT, "%.2f%%", fraction * 100)
}
