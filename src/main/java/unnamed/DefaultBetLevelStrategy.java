package unnamed;

/**
 * Outcome details are ignored. Both a win and a loss reset the account to the initial level.
 */
public final class DefaultBetLevelStrategy extends BetLevelStrategy {
    public DefaultBetLevelStrategy(int initialLevel, ResultCallback2 resultCallback) {
        super(initialLevel, resultCallback);
    }

    @Override
    public final BetAccount onLoss(AmountChangedCalculationParams amountChangedCalculationParams) {
        return new BetAccount.AtLevel(initialLevel);
    }

    @Override
    public final BetAccount onWin(AmountChangedCalculationParams amountChangedCalculationParams) {
        return new BetAccount.AtLevel(initialLevel);
    }
}
