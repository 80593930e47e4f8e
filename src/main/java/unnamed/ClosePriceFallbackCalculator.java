/*
 * Chooses a direction for each bet by delegating to a wrapped primary calculator or, right after a
 * lost bet, to a close-price calculator built around the supplied RandomDirectionCalculator. The
 * only state is the closePriceUsed flag, which every getDirection call reads and rewrites, so the
 * order of calls changes the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ClosePriceFallbackCalculator implements AgentBase {
    public final AgentBase primaryCalculator;
    public final RandomDirectionCalculator closePriceCalculator;
    /**
     * True when the next lost bet may take the close-price path; it starts true, so the first loss
     * does.
     */
    public boolean closePriceUsed;

    public ClosePriceFallbackCalculator(
        AgentBase primaryDirectionCalculator,
        RandomDirectionCalculator closePriceCalculator
    ) {
        Intrinsics.checkNotNullParameter(primaryDirectionCalculator, "primaryDirectionCalculator");
        primaryCalculator = primaryDirectionCalculator;
        this.closePriceCalculator = closePriceCalculator;
        closePriceUsed = true;
    }

    @Override
    public final String getName() {
        return primaryCalculator.getName();
    }

    @Override
    public final Object getDirection(DirectionCalculatorParams param,
            Continuation<? super Option.Direction> continuation) {
        // after a lost bet the close price is used once, the next call goes back to the primary calculator
        boolean useClosePrice = param.previousBetResult instanceof BetOutcome.Lose && closePriceUsed;
        // Example: three losses in a row give close price, then primary, then close price, because
        // the flag turns false after a close-price choice and back to true after any primary one.
        closePriceUsed = !useClosePrice;
        if (useClosePrice) {
            AgentBase.DirectionLogger.log(this, "close price used");
            return new ClosePriceDirectionCalculator(this.closePriceCalculator).getDirection(param, continuation);
        } else {
            AgentBase.DirectionLogger.log(this, "primary calculator used");
            return this.primaryCalculator.getDirection(param, continuation);
        }
    }
}
