/*
 * Strategy whose every override throws StrategyException with the message "Empty strategy!". The
 * calculator-change callback it hands to BetLevelStrategy throws the same way. As a result, any
 * step, level or bet calculation requested of it fails at once instead of producing a value.
 */
package unnamed;

public final class EmptyStrategy extends BetLevelStrategy {
    /**
     * Shared instance. The class keeps no state of its own, so one object can serve every caller.
     */
    public static final EmptyStrategy INSTANCE = new EmptyStrategy();

    public EmptyStrategy() {
        // Passes 0 and a callback to the parent. The callback null-checks its argument first, so a
        // null calculator fails in that check instead of with StrategyException.
        super(0, new ResultCallback2() {
            @Override
            public final void onCalculatorChanged(StepTracker newCalculator) {
                Checks.checkParameterNotNull(newCalculator, "newCalculator");
                throw new StrategyException("Empty strategy!");
            }
        });
    }

    @Override
    public final void onStepChanged(int step) {
        throw new StrategyException("Empty strategy!");
    }

    @Override
    public final void onLevelChanged(int level) {
        throw new StrategyException("Empty strategy!");
    }

    @Override
    public final BetCalculation initialCalculation() {
        throw new StrategyException("Empty strategy!");
    }

    @Override
    public final BetCalculation calculateAfterTrade(TradeOutcome outcome) {
        throw new StrategyException("Empty strategy!");
    }

    @Override
    public final BetCalculation calculateOnAmountChanged(AmountChangedCalculationParams amountChangedCalculationParams) {
        throw new StrategyException("Empty strategy!");
    }

    @Override
    public final BetCalculation recalculateAfterTrade(TradeOutcome outcome) {
        throw new StrategyException("Empty strategy!");
    }

    @Override
    public final BetCalculation recalculateOnAmountChanged(AmountChangedCalculationParams amountChangedCalculationParams) {
        throw new StrategyException("Empty strategy!");
    }
}
