package unnamed

/**
 * The candles the chart received since its history was last loaded.
 */
class CachedCandlesProvider {
    val candles: MutableList<Candle> = mutableListOf()
}
