/*
 * Base class for strategies that keep a bet level and a running net profit, and pick the next
 * level after each bet outcome. computeScore updates netProfit, packs the amount, level and profit
 * into a parameter object and asks a subclass hook (onWin, onLoss, onTie, onCancel or holdLevel)
 * for a LevelDecision. A Level decision is adopted directly. A Delegate decision passes a
 * replacement strategy to the client and takes that strategy's level by running a Refund through
 * it. setMode sets the level from outside.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class BetLevelStrategy implements ScoreCallback {

    /**
     * Starting level, restored by the default holdLevel when a Refund arrives.
     */
    public final int initialLevel;
    public final ResultCallback2 client;
    public int currentLevel;
    /**
     * Running total of win magnitudes minus loss magnitudes; the sign comes only from the outcome
     * type, never from the amount's sign.
     */
    public double netProfit;

    public BetLevelStrategy(int mode, ResultCallback2 client) {
        Intrinsics.checkNotNullParameter(client, "client");

        this.initialLevel = mode;
        this.client = client;
        this.currentLevel = mode;
    }

    @Override
    public final int getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Unlike computeScore, this fires onLevelSet instead of onLevelChanged and leaves netProfit as
     * it is.
     */
    @Override
    public final void setMode(int mode) {
        currentLevel = mode;
        onLevelSet(mode);
    }

    /**
     * Handles the outcome in two steps: the outcome type selects a hook that returns a decision,
     * then the decision type sets currentLevel and produces the returned level. An outcome type
     * with no branch here throws NoWhenBranchMatchedException.
     */
    @Override
    public final int computeScore(BetOutcome betResult, double amount) {
        Intrinsics.checkNotNullParameter(betResult, "betResult");

        LevelDecision newLevel;
        if (betResult instanceof BetOutcome.Win) {
            double previous = netProfit;
            BetOutcome.Win casted = (BetOutcome.Win) betResult;
            // A win always adds its magnitude: netProfit 5 with a win amount of -3 becomes 8.
            double abs = Math.abs(casted.amount);
            netProfit = previous + abs;

            AmountChangedCalculationParams calculationParams = new AmountChangedCalculationParams(
                    amount,
                    currentLevel,
                    Math.abs(casted.amount),
                    netProfit
            );
            calculationParams.toString();
            newLevel = onWin(calculationParams);
        } else if (betResult instanceof BetOutcome.Lose) {

            double previous = netProfit;
            BetOutcome.Lose casted = (BetOutcome.Lose) betResult;
            double abs = Math.abs(casted.amount);
            // With netProfit 10, a loss of 4 or -4 leaves 6, and the params carry -4 as the
            // change.
            netProfit = previous - abs;
            AmountChangedCalculationParams calculationParams = new AmountChangedCalculationParams(
                    amount,
                    currentLevel,
                    -Math.abs(casted.amount),
                    netProfit
            );
            calculationParams.toString();

            newLevel = onLoss(calculationParams);
        } else if (Intrinsics.areEqual(betResult, BetOutcome.Standoff.INSTANCE)) {
            OutcomeParams outcomeParams = new OutcomeParams(amount, currentLevel, netProfit);
            outcomeParams.toString();
            newLevel = onTie(outcomeParams);
        } else if (Intrinsics.areEqual(betResult, BetOutcome.Cancelled.INSTANCE)) {
            OutcomeParams outcomeParams = new OutcomeParams(amount, currentLevel, netProfit);
            outcomeParams.toString();
            newLevel = onCancel(outcomeParams);
        } else if (Intrinsics.areEqual(betResult, BetOutcome.Refund.INSTANCE)) {
            // Refund leaves netProfit unchanged and needs no parameters, because the default
            // holdLevel returns to initialLevel.
            newLevel = holdLevel();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        int generatedLevel;
        // A Level decision overwrites currentLevel as given, with no range check.
        if (newLevel instanceof LevelDecision.Level) {
            generatedLevel = ((LevelDecision.Level) newLevel).level;
            currentLevel = generatedLevel;
        } else if (newLevel instanceof LevelDecision.Delegate) {
            client.onResult(((LevelDecision.Delegate) newLevel).strategy);
            Reflection.getOrCreateKotlinClass(((LevelDecision.Delegate) newLevel).strategy.getClass()).getSimpleName();
            // The replacement's level is found by feeding it a Refund, so unless it overrides
            // holdLevel this is its own initialLevel. The call also sets the delegate's
            // currentLevel and fires its onLevelChanged.
            generatedLevel = ((LevelDecision.Delegate) newLevel).strategy.computeScore(BetOutcome.Refund.INSTANCE, amount);
            currentLevel = generatedLevel;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        onLevelChanged(generatedLevel);

        return generatedLevel;
    }

    public abstract LevelDecision onWin(AmountChangedCalculationParams params);

    public abstract LevelDecision onLoss(AmountChangedCalculationParams params);

    /**
     * params.level was taken from currentLevel, so by default a tie keeps the level unchanged.
     */
    public LevelDecision onTie(OutcomeParams params) {
        int generatedLevel = params.level;

        return new LevelDecision.Level(generatedLevel);
    }

    public LevelDecision holdLevel() {
        int level = initialLevel;
        return new LevelDecision.Level(level);
    }

    /**
     * By default a cancel also keeps the current level.
     */
    public LevelDecision onCancel(OutcomeParams params) {
        int level = params.level;
        return new LevelDecision.Level(level);
    }

    /**
     * Called after a new level has been computed.
     */
    public void onLevelChanged(int level) {
    }

    /**
     * Called after the level has been set directly.
     */
    public void onLevelSet(int level) {
    }

    /**
     * Rounds the magnitude up: -2.1 gives 3, and 2.0 gives 2.
     */
    public final int ceilAbs(double value) {
        return (int) Math.ceil(Math.abs(value));
    }
}
