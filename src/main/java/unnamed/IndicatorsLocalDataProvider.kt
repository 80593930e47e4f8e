package unnamed

import android.content.Context
import com.alvatra.bot.R

/**
 * The indicators the app defines itself, with their texts and images: the close price, which
 * needs no indicators backend, and the indicators the robot computes on the asset's candles
 * (their keys are the local direction calculators' names). An indicator marked locked needs the
 * account's activation.
 */
class IndicatorsLocalDataProvider(private val indicatorFactory: IndicatorFactory) {
    fun indicators(context: Context): List<IndicatorState> =
        listOf(indicatorFactory.createClosePriceIndicator(context)) + computed.map { it.toState(context) }

    private class Computed(
        val order: Int,
        val key: String,
        val name: String,
        val titleRes: Int,
        val descriptionRes: Int,
        val categories: List<IndicatorCategory>,
        val isLocked: Boolean
    )

    private fun Computed.toState(context: Context) = context.getString(titleRes).let { title ->
        IndicatorState(
            order, key, indicatorFactory.buildImageUrl(key), indicatorFactory.buildChartImageUrl(key),
            title, name, descriptionRes, descriptionRes, categories, isLocked, detailsTitle = title
        )
    }

    private val computed = listOf(
        Computed(0, "summary", "summary", R.string.indicator_summary_title, R.string.indicator_summary_description, listOf(IndicatorCategory.COMBINATION), true),
        Computed(1, "rsi", "RSI", R.string.indicator_rsi_title, R.string.indicator_rsi_description, listOf(IndicatorCategory.POPULAR, IndicatorCategory.OSCILLATOR), false),
        Computed(3, "macd", "MACD", R.string.indicator_macd_title, R.string.indicator_macd_description, listOf(IndicatorCategory.POPULAR, IndicatorCategory.TREND), false),
        Computed(4, "sma", "SMA", R.string.indicator_sma_title, R.string.indicator_sma_description, listOf(IndicatorCategory.POPULAR, IndicatorCategory.TREND), false),
        Computed(5, "ema", "EMA", R.string.indicator_ema_title, R.string.indicator_ema_description, listOf(IndicatorCategory.TREND), true),
        Computed(6, "bb", "Bollinger Bands", R.string.indicator_bb_title, R.string.indicator_bb_description, listOf(IndicatorCategory.POPULAR, IndicatorCategory.TREND), true),
        Computed(7, "stoch", "Stochastic", R.string.indicator_stoch_title, R.string.indicator_stoch_description, listOf(IndicatorCategory.OSCILLATOR), true),
        Computed(8, "cci", "CCI", R.string.indicator_cci_title, R.string.indicator_cci_description, listOf(IndicatorCategory.OSCILLATOR), true),
        Computed(9, "wpr", "Williams %R", R.string.indicator_wpr_title, R.string.indicator_wpr_description, listOf(IndicatorCategory.OSCILLATOR), true),
        Computed(10, "roc", "ROC", R.string.indicator_roc_title, R.string.indicator_roc_description, listOf(IndicatorCategory.OSCILLATOR), true),
        Computed(11, "adx", "ADX", R.string.indicator_adx_title, R.string.indicator_adx_description, listOf(IndicatorCategory.TREND), true),
        Computed(12, "aroon", "Aroon", R.string.indicator_aroon_title, R.string.indicator_aroon_description, listOf(IndicatorCategory.TREND), true),
    )
}
