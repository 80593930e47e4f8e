/*
 * Turns the most recent candles into a trade direction using two simple moving averages.
 * analyzePoints fills the slow and fast arrays of one shared EmaState through Core.sma and reports
 * a RetCode. Because createResult returns that same instance, evaluate reads whatever
 * analyzePoints last wrote. getPointsCount requests the larger window, 100 candles.
 */
package unnamed;

import java.util.List;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.RetCode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares a slow line over 100 points with a fast line over 20 points, both computed via
 * Core.sma. The fast line above the slow one means up, below means down, and a tie falls back
 * to a random direction.
 */
public final class SmaStrategy extends AbstractLocalDirectionCalculator {
    public final Core core;
    public final int fastPeriod;
    public final int fastWindow;
    public final int slowPeriod;
    public final int slowWindow;
    public final EmaState state;

    public SmaStrategy(RequestCandlesHistoryUseCase requestCandlesHistoryUseCase, AppDataRepository appData, RandomDirectionCalculator randomDirectionCalculator, Core core) {
        super(requestCandlesHistoryUseCase, appData, randomDirectionCalculator);
        Intrinsics.checkNotNullParameter(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(randomDirectionCalculator, "randomDirectionCalculator");
        Intrinsics.checkNotNullParameter(core, "core");
        this.core = core;
        this.slowPeriod = 100;
        this.fastPeriod = 20;
        this.slowWindow = 100;
        this.fastWindow = 20;
        // This must come after the window assignments, since getPointsCount reads slowWindow and
        // fastWindow. Placed earlier, it would size the state from zeros; here it gets 100.
        this.state = new EmaState(getPointsCount());
    }

    @Override // unnamed.AgentBase
    public final Object evaluate(AgentBase.CalculationState result, Continuation continuation) {
        EmaState emaState = (EmaState) result;
        double dLatestValue = ArraysKt.first(emaState.slow);
        double dLatestValue2 = ArraysKt.first(emaState.fast);
        AgentBase.DirectionLogger.log(this, "realSlow: " + dLatestValue + ", realFast: " + dLatestValue2);
        return dLatestValue2 > dLatestValue ? createDefinedDirection(Option.Direction.CALL_UP) : dLatestValue2 < dLatestValue ? createDefinedDirection(Option.Direction.PUT_DOWN) : getRandomDirection(continuation);
    }

    @Override // unnamed.AgentBase
    public final Object analyzePoints(List pointsSnapshot, Continuation continuation) {
        // Takes the closes of the last 100 and last 20 candles; with fewer candles, takeLast
        // returns all of them.
        float[] slowValues = CandleArrays.closes(CollectionsKt.takeLast(pointsSnapshot, this.slowWindow));
        float[] fastValues = CandleArrays.closes(CollectionsKt.takeLast(pointsSnapshot, this.fastWindow));
        // With input length equal to the period, Core.sma yields a single average at output index
        // 0, which evaluate reads with first. outBegIdx and outLength are output holders from the
        // superclass.
        RetCode resultCodeCalculateEma = this.core.sma(0, slowValues.length - 1, slowValues, this.slowPeriod, this.outBegIdx, this.outLength, this.state.slow);
        RetCode resultCodeCalculateEma2 = this.core.sma(0, fastValues.length - 1, fastValues, this.fastPeriod, this.outBegIdx, this.outLength, this.state.fast);
        RetCode resultCode = RetCode.Success;
        // Either call failing reports InternalError. Success is returned only when both calls
        // succeed.
        return (resultCodeCalculateEma != resultCode || resultCodeCalculateEma2 != resultCode) ? RetCode.InternalError : resultCode;
    }

    @Override // unnamed.DirectionCalculator, unnamed.AgentBase
    public final String getName() {
        return "sma";
    }

    @Override // unnamed.AgentBase
    public final AgentBase.CalculationState createResult() {
        return this.state;
    }

    @Override // unnamed.AgentBase
    public final int getPointsCount() {
        return Math.max(this.slowWindow, this.fastWindow);
    }
}
