/*
 * Level strategy that ignores outcomes: a win and a loss both return a decision for the initial
 * level passed at construction, so neither result moves the level.
 */
package unnamed;

public final class DefaultBetLevelStrategy extends BetLevelStrategy {
    public DefaultBetLevelStrategy(int initialLevel, ResultCallback2 resultCallback) {
        super(initialLevel, resultCallback);
    }

    @Override
    public final LevelDecision onLoss(AmountChangedCalculationParams amountChangedCalculationParams) {
        return new LevelDecision.Level(initialLevel);
    }

    @Override
    public final LevelDecision onWin(AmountChangedCalculationParams amountChangedCalculationParams) {
        return new LevelDecision.Level(initialLevel);
    }
}
