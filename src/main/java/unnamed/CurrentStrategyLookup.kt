/*
 * Finds the UI strategy whose modelStrategy equals the given type; the first match wins, and null
 * comes back when none matches or the list is empty.
 */
package unnamed

internal object CurrentStrategyLookup {

    operator fun invoke(
        strategyType: StrategyType,
        strategies: List<TradingStrategyUi>
    ): TradingStrategyUi? {
        for (strategy in strategies) {
            if (strategy.modelStrategy == strategyType) {
                return strategy
            }
        }
        return null
    }
}
