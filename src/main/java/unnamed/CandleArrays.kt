@file:JvmName("CandleArrays")

package unnamed

/**
 * The close, high and low values of candles, oldest first, as the arrays the indicators read.
 */
fun closes(points: List<CandleHistoryPoint>): FloatArray = points.map { it.closeValue }.toFloatArray()

fun highs(points: List<CandleHistoryPoint>): FloatArray = points.map { it.maxValue }.toFloatArray()

fun lows(points: List<CandleHistoryPoint>): FloatArray = points.map { it.minValue }.toFloatArray()
