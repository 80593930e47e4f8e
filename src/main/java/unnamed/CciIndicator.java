/*
 * Computes the Commodity Channel Index over candle history and turns its first value into a trade
 * direction. analyzePoints builds typical prices (high+low+close)/3 and keeps the last windowSize
 * of them in a circular buffer. From candle windowSize-1 onward it writes (typical - mean) /
 * (0.015 * mean absolute deviation) into resultBuffer.output and sets outBegIdx and outLength.
 * createResult hands out that same buffer, and evaluate reads its first entry: below -100 gives
 * CALL_UP, above 100 gives PUT_DOWN, and anything else a random direction.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MInteger;
import com.tictactec.ta.lib.RetCode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CciIndicator extends AbstractLocalDirectionCalculator {
    public final Core core;
    /**
     * Number of candles asked for through getPointsCount; it equals windowSize, so 20 candles give
     * exactly one output value.
     */
    public final int lookback = 20;
    /**
     * Reused on every call: analyzePoints overwrites output from index 0, and createResult returns
     * this same instance.
     */
    public final DefaultIndicatorOutput resultBuffer = new DefaultIndicatorOutput();
    public final int windowSize = 20;

    @Override
    public final Object analyzePoints(List list, Continuation continuation) {
        float[] d = CandleArrays.highs(list);
        float[] e = CandleArrays.lows(list);
        float[] c = CandleArrays.closes(list);
        Core coreContext = this.core;
        int lastIndexOf = CollectionsKt.getLastIndex(list);
        int i = this.windowSize;
        MInteger intHolder = this.outBegIdx;
        MInteger intHolder2 = this.outLength;
        double[] dArr = this.resultBuffer.output;
        Objects.requireNonNull(coreContext);
        RetCode resultCode = RetCode.Success;
        // An empty list has last index -1 and ends in the OutOfRangeEndIndex branch.
        if (lastIndexOf >= 0 && lastIndexOf >= 0) {
            // Integer.MIN_VALUE selects a default period of 14, and other periods outside
            // 2..100000 return BadParam; with windowSize fixed at 20, neither branch runs.
            if (i == Integer.MIN_VALUE) {
                i = 14;
            } else if (i < 2 || i > 100000) {
                return RetCode.BadParam;
            }
            // The first output index is period - 1, since each value needs a full window; with a
            // period of 20 startIdx is 19.
            int i2 = i - 1;
            int startIdx;
            if (i2 > 0) {
                startIdx = i2;
            } else {
                startIdx = 0;
            }
            // Fewer candles than the period: nothing is written, both holders become zero, and the
            // result stays Success.
            if (startIdx > lastIndexOf) {
                intHolder.value = 0;
                intHolder2.value = 0;
            } else if (i <= 0) {
                resultCode = RetCode.AllocErr;
            } else {
                double[] dArr2 = new double[i];
                // Starts at the first candle of the first window, which is 0 because startIdx
                // equals i2 here.
                int i3 = startIdx - i2;
                int i4;
                if (i > 1) {
                    // Pre-fills the circular buffer with typical prices; restarts the fill when the index wraps.
                    fill:
                    while (true) {
                        i4 = 0;
                        // Writes the prices for candles 0..i2-1 into slots 0..i2-1, leaving i4 =
                        // i2 as the slot for the first full window; with a period of 20, slots
                        // 0..18 are filled and i4 is 19.
                        while (i3 < startIdx) {
                            dArr2[i4] = (d[i3] + e[i3] + c[i3]) / 3.0F;
                            i3++;
                            i4++;
                            if (i4 > i2) {
                                continue fill;
                            }
                        }
                        break;
                    }
                } else {
                    i4 = 0;
                }
                int i6 = 0;
                do {
                    // The current candle's typical price overwrites the oldest slot, so the buffer
                    // always holds the last i prices.
                    double d3 = dArr2[i4] = (d[i3] + e[i3] + c[i3]) / 3.0F;
                    double d5 = 0.0d;
                    // The window mean is computed again in full for every candle.
                    for (int i7 = 0; i7 < i; i7++) {
                        d5 += dArr2[i7];
                    }
                    double d6 = i;
                    double d7 = d5 / d6;
                    double d9 = 0.0d;
                    // Sum of absolute deviations from the mean; dividing it by i below gives the
                    // mean deviation.
                    for (int i8 = 0; i8 < i; i8++) {
                        d9 += Math.abs(dArr2[i8] - d7);
                    }
                    double d10 = d3 - d7;
                    // A flat window makes d9 zero and the division impossible, and a zero
                    // numerator already means 0, so both cases store 0. Example: mean 100, mean
                    // deviation 2, price 103 gives 3 / 0.03 = 100.
                    if (d10 != 0.0d && d9 != 0.0d) {
                        dArr[i6] = d10 / (d9 / d6 * 0.015d);
                        i6++;
                    } else {
                        dArr[i6] = 0.0d;
                        i6++;
                    }
                    // Moves the circular index on, wrapping to 0 after slot i2.
                    if (++i4 > i2) {
                        i4 = 0;
                    }
                } while (++i3 <= lastIndexOf);
                // outLength counts the values written, and outBegIdx ties output[0] to candle
                // index startIdx.
                intHolder2.value = i6;
                intHolder.value = startIdx;
            }
        } else {
            resultCode = RetCode.OutOfRangeEndIndex;
        }
        // The RetCode is the coroutine's result; the numbers themselves are in resultBuffer.
        return resultCode;
    }

    @Override
    public AgentBase.CalculationState createResult() {
        return this.resultBuffer;
    }

    @Override
    public final Object evaluate(AgentBase.CalculationState calculationState, Continuation continuation2) {
        // output[0] belongs to candle startIdx; with exactly 20 candles it is the only value and
        // belongs to the newest candle.
        double real = ArraysKt.first(((DefaultIndicatorOutput) calculationState).output);
        AgentBase.DirectionLogger.log(this, "real: " + real);
        // Both bounds are exclusive, so exactly -100 or 100 falls through to the random direction.
        return real < -100.0d ? createDefinedDirection(Option.Direction.CALL_UP) : real > 100.0d ? createDefinedDirection(Option.Direction.PUT_DOWN) : getRandomDirection(continuation2);
    }

    @Override
    public final int getPointsCount() {
        return this.lookback;
    }

    @Override
    public String getName() {
        return "cci";
    }

    public CciIndicator(RequestCandlesHistoryUseCase requestCandlesHistoryUseCase, AppDataRepository appData, RandomDirectionCalculator randomDirectionCalculator, Core coreContext) {
        super(requestCandlesHistoryUseCase, appData, randomDirectionCalculator);
        Intrinsics.checkNotNullParameter(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(randomDirectionCalculator, "randomDirectionCalculator");
        Intrinsics.checkNotNullParameter(coreContext, "core");
        this.core = coreContext;
    }
}
