/*
 * Decides a trade direction from a 14-period RSI of candle closing prices. analyzePoints computes
 * RSI values in place into the shared result output and sets the inherited outBegIdx and outLength
 * holders. evaluate then reads the first value of the state it is given to pick a direction.
 * createResult returns the same DefaultIndicatorOutput instance each time, so it is reused across
 * runs.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.FuncUnstId;
import com.tictactec.ta.lib.MInteger;
import com.tictactec.ta.lib.RetCode;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RsiIndicator extends AbstractLocalDirectionCalculator {

    public final Core core;
    public final DefaultIndicatorOutput result;

    public RsiIndicator(RequestCandlesHistoryUseCase requestCandlesHistoryUseCase, AppDataRepository appData, RandomDirectionCalculator randomDirectionCalculator, Core core) {
        super(requestCandlesHistoryUseCase, appData, randomDirectionCalculator);
        Intrinsics.checkNotNullParameter(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(randomDirectionCalculator, "randomDirectionCalculator");
        Intrinsics.checkNotNullParameter(core, "core");
        this.core = core;
        this.result = new DefaultIndicatorOutput();
    }

    @Override
    public final Object evaluate(AgentBase.CalculationState calculationState, Continuation continuation) {
        double value = ArraysKt.first(((DefaultIndicatorOutput) calculationState).output);
        AgentBase.DirectionLogger.log(this, "real: " + value);
        // Below 50 gives CALL_UP, above 50 gives PUT_DOWN, and exactly 50 falls back to the random
        // calculator; equal average gains and losses, such as 0.5 each, give 0.5 / 1.0 × 100 = 50.
        return value < 50.0d ? createDefinedDirection(Option.Direction.CALL_UP) : value > 50.0d ? createDefinedDirection(Option.Direction.PUT_DOWN) : getRandomDirection(continuation);
    }

    @Override
    public final Object analyzePoints(List list, Continuation continuation) {
        float[] collectFloatsC = CandleArrays.closes(list);
        Core coreContext = this.core;
        // Index of the last close; an empty list makes it -1, which returns OutOfRangeEndIndex
        // without touching the output.
        int length = collectFloatsC.length - 1;
        MInteger intHolder = this.outBegIdx;
        MInteger intHolder2 = this.outLength;
        double[] output = this.result.output;
        Objects.requireNonNull(coreContext);
        RetCode code = RetCode.Success;
        if (length < 0 || length < 0) {
            code = RetCode.OutOfRangeEndIndex;
        } else {
            intHolder.value = 0;
            intHolder2.value = 0;
            int unstablePeriod = coreContext.GetUnstablePeriod(FuncUnstId.Rsi);
            // First index that can carry an RSI value: 14 changes plus the library's unstable
            // period for RSI. With no unstable period this is 14, so at least 15 closes are
            // needed.
            int lookbackTotal = unstablePeriod + 14;
            int startIdx = lookbackTotal > 0 ? lookbackTotal : 0;
            // With too few closes nothing is written, the code stays Success with outLength 0, and
            // the output array keeps its previous contents.
            if (startIdx <= length) {
                int begin = startIdx - lookbackTotal;
                double prevVal = collectFloatsC[begin];
                double prevLoss = 0.0d;
                double prevGain = 0.0d;
                int p_lookBack = 14;
                int j = begin + 1;
                // seed the average gain and loss over the first 14 changes
                while (p_lookBack > 0) {
                    int next = j + 1;
                    double d = collectFloatsC[j];
                    double diff = d - prevVal;
                    if (diff < 0.0d) {
                        prevLoss -= diff;
                    } else {
                        prevGain += diff;
                    }
                    p_lookBack--;
                    prevVal = d;
                    j = next;
                }
                // Dividing by 14 turns the sums into the average gain and loss per change.
                double lookBack = 14;
                prevLoss /= lookBack;
                prevGain /= lookBack;
                int index;
                // The seed loop ends past startIdx only when the unstable period is 0 (j is 15,
                // startIdx is 14), so the first value comes straight from the seed averages.
                if (j > startIdx) {
                    double sum = prevGain + prevLoss;
                    // A near-zero total, as with perfectly flat prices, yields 0 instead of a
                    // division by zero; evaluate then reads that 0 as below 50.
                    if (-1E-08d < sum && sum < 1E-08d) {
                        output[0] = 0.0d;
                    } else {
                        // gain / (gain + loss) × 100 equals the usual 100 − 100 / (1 + gain /
                        // loss).
                        output[0] = (prevGain / sum) * 100.0d;
                    }
                    index = 1;
                } else {
                    // Reached when the unstable period is positive; the changes between the seed
                    // and startIdx update the averages without writing output.
                    index = 0;
                    // smooth the averages up to the first output position
                    while (j < startIdx) {
                        double d = collectFloatsC[j];
                        double diff = d - prevVal;
                        // Smoothing step: new average = (old average × 13 + current change) / 14.
                        prevGain *= 13;
                        prevLoss *= 13;
                        if (diff < 0.0d) {
                            prevLoss -= diff;
                        } else {
                            prevGain += diff;
                        }
                        prevLoss /= 14.0d;
                        prevGain /= 14.0d;
                        j++;
                        prevVal = d;
                    }
                }
                // One RSI value per remaining close, stored consecutively after any value already
                // written at output[0].
                while (j <= length) {
                    double currVal = collectFloatsC[j];
                    double diff = currVal - prevVal;
                    prevGain *= 13;
                    prevLoss *= 13;
                    if (diff < 0.0d) {
                        prevLoss -= diff;
                    } else {
                        prevGain += diff;
                    }
                    prevLoss /= 14.0d;
                    prevGain /= 14.0d;
                    double sum = prevGain + prevLoss;
                    if (-1E-08d < sum && sum < 1E-08d) {
                        output[index] = 0.0d;
                        index++;
                        j++;
                        prevVal = currVal;
                    } else {
                        int next = index + 1;
                        output[index] = (prevGain / sum) * 100.0d;
                        index = next;
                        j++;
                        prevVal = currVal;
                    }
                }
                // outBegIdx records which close the first output value belongs to, and outLength
                // how many values were written.
                intHolder.value = startIdx;
                intHolder2.value = index;
            }
        }
        return code;
    }

    @Override
    public final String getName() {
        return "rsi";
    }

    @Override
    public final AgentBase.CalculationState createResult() {
        return this.result;
    }

    @Override
    public final int getPointsCount() {
        // 15 closes give the 14 price changes the seed needs.
        return 15;
    }
}
