package unnamed

import android.content.Context

/**
 * The indicators the app defines itself, with their texts and images: the close price, which
 * needs no indicators backend.
 */
class IndicatorsLocalDataProvider(private val indicatorFactory: IndicatorFactory) {
    fun indicators(context: Context): List<IndicatorState> =
        listOf(indicatorFactory.createClosePriceIndicator(context))
}
