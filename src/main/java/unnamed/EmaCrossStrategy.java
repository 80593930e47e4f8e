/*
 * Picks a trade direction from an EMA crossover on candle closes. analyzePoints writes a slow
 * 100-period EMA and a fast 20-period EMA into the single shared EmaState, which createResult
 * hands back for evaluate. evaluate compares their first values and maps above, below or neither
 * to CALL_UP, PUT_DOWN or a random direction.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import unnamed.Option.Direction;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.RetCode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

// Стратегия на основе скрещивания EMA
public final class EmaCrossStrategy extends AbstractLocalDirectionCalculator {
    public final Core core;
    public final int slowPeriod;
    public final int fastPeriod;
    public final int slowWindow;
    public final int fastWindow;
    public final EmaState state;

    public EmaCrossStrategy(
        RequestCandlesHistoryUseCase requestCandlesHistoryUseCase,
        AppDataRepository appData,
        RandomDirectionCalculator randomDirectionCalculator,
        Core core
    ) {
        super(requestCandlesHistoryUseCase, appData, randomDirectionCalculator);
        this.core = core;
        this.slowPeriod = 100;
        this.fastPeriod = 20;
        this.slowWindow = 100;
        this.fastWindow = 20;
        // Created once, sized by getPointsCount(), which is 100, and reused by every analysis and
        // evaluation.
        this.state = new EmaState(getPointsCount());
    }

    @Override
    public final String getName() {
        return "ema";
    }

    @Override
    public final int getPointsCount() {
        // Candles requested per analysis: max(100, 20) = 100, enough to fill the slow window.
        return Math.max(slowWindow, fastWindow);
    }

    @Override
    public final CalculationState createResult() {
        return state;
    }

    @Override
    public final Object analyzePoints(List points, Continuation continuation) {
        // Берем нужное количество свечей для расчета
        float[] slow = CandleArrays.closes(CollectionsKt.takeLast(points, slowWindow));
        // takeLast returns the whole list when it is shorter than the window, so fewer closes may
        // reach core.ema.
        float[] fast = CandleArrays.closes(CollectionsKt.takeLast(points, fastWindow));

        // Считаем медленную EMA
        RetCode slowCode = core.ema(0, slow.length - 1, slow, slowPeriod, outBegIdx, outLength, state.slow);
        // Считаем быструю EMA
        RetCode fastCode = core.ema(0, fast.length - 1, fast, fastPeriod, outBegIdx, outLength, state.fast);

        // If either EMA fails, the combined result becomes InternalError.
        return slowCode == RetCode.Success && fastCode == RetCode.Success ? RetCode.Success : RetCode.InternalError;
    }

    @Override
    public final Object evaluate(CalculationState result, Continuation continuation) {
        EmaState emaState = (EmaState) result;
        // TA-Lib's EMA needs period minus one earlier points, so 100 closes at period 100, or 20
        // closes at period 20, yield one value, held in the first element.
        double slow = ArraysKt.first(emaState.slow);
        double fast = ArraysKt.first(emaState.fast);

        DirectionLogger.log(this, "realSlow: " + slow + ", realFast: " + fast);

        // Быстрая EMA выше медленной — ставим на рост
        if (fast > slow) {
            return createDefinedDirection(Direction.CALL_UP);
        }
        // Быстрая ниже медленной — ставим на падение
        if (fast < slow) {
            return createDefinedDirection(Direction.PUT_DOWN);
        }
        // Значения не сравнимы по величине — берём случайное направление
        return getRandomDirection(continuation);
    }
}
