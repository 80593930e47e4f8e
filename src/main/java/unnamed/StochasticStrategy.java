/*
 * Picks a trade direction from the slow stochastic oscillator, computed in TA-Lib style steps.
 * analyzePoints takes 14-candle raw %K, smooths it with a 3-period simple moving average into slow
 * %K and again into slow %D, and writes both into the single shared StochOutput, returning a
 * RetCode. evaluate then compares the first slow %K with the first slow %D: above gives CALL_UP,
 * below gives PUT_DOWN, and a tie falls back to a random direction. The 18 requested points equal
 * the total lookback of 13 + 2 + 2 = 17 plus one output.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MAType;
import com.tictactec.ta.lib.MInteger;
import com.tictactec.ta.lib.RetCode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class StochasticStrategy extends AbstractLocalDirectionCalculator {
    public final Core core;
    public final int warmupPeriod;
    /**
     * One output object reused by every analysis and returned by createResult, so each run
     * overwrites the previous values.
     */
    public final StochOutput state = new StochOutput();
    public final int kPeriod = 14;
    public final int slowKPeriod = 3;
    public final int slowDPeriod = 3;

    public StochasticStrategy(RequestCandlesHistoryUseCase requestCandlesHistoryUseCase, AppDataRepository appDataRepository, RandomDirectionCalculator randomDirectionCalculator, Core core) {
        super(requestCandlesHistoryUseCase, appDataRepository, randomDirectionCalculator);
        Intrinsics.checkNotNullParameter(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(randomDirectionCalculator, "randomDirectionCalculator");
        Intrinsics.checkNotNullParameter(core, "core");
        this.core = core;
        this.warmupPeriod = 18;
    }

    @Override
    public final Object analyzePoints(List list, Continuation continuation) {
        float[] lows = CandleArrays.lows(list);
        float[] highs = CandleArrays.highs(list);
        float[] closes = CandleArrays.closes(list);
        Core coreContext = this.core;
        int lastIndex = CollectionsKt.getLastIndex(list);
        int fastKPeriod = this.kPeriod;
        int slowKPeriod = this.slowKPeriod;
        int slowDPeriod = this.slowDPeriod;
        MInteger outBegIdx = this.outBegIdx;
        MInteger outLength = this.outLength;
        StochOutput state = this.state;
        double[] slowKOut = state.slowKOut;
        double[] slowDOut = state.slowDOut;
        Objects.requireNonNull(coreContext);
        RetCode success = RetCode.Success;
        RetCode resultCode = RetCode.BadParam;
        // An empty list gives lastIndex -1 and the call returns OutOfRangeEndIndex without
        // touching the outputs.
        if (lastIndex >= 0 && lastIndex >= 0) {
            validated: {
                // Integer.MIN_VALUE selects the defaults 5, 3 and 3; any other value outside
                // 1..100000 leaves the labeled block with BadParam. The fixed fields 14, 3 and 3
                // always pass.
                if (fastKPeriod == Integer.MIN_VALUE) {
                    fastKPeriod = 5;
                } else if (fastKPeriod < 1 || fastKPeriod > 100000) {
                    break validated;
                }
                if (slowKPeriod == Integer.MIN_VALUE) {
                    slowKPeriod = 3;
                } else if (slowKPeriod < 1 || slowKPeriod > 100000) {
                    break validated;
                }
                if (slowDPeriod == Integer.MIN_VALUE) {
                    slowDPeriod = 3;
                } else if (slowDPeriod < 1 || slowDPeriod > 100000) {
                    break validated;
                }
                int fastKLookback = fastKPeriod - 1;
                int slowKLookback = coreContext.movingAverageLookback(slowKPeriod, MAType.Sma);
                int slowDLookback = coreContext.movingAverageLookback(slowDPeriod, MAType.Sma);
                // With the fixed periods this is 13 + 2 + 2 = 17, so the first slow %D value
                // belongs to index 17, the 18th candle.
                int lookbackTotal = fastKLookback + slowDLookback + slowKLookback;
                int startIdx;
                if (lookbackTotal > 0) {
                    startIdx = lookbackTotal;
                } else {
                    startIdx = 0;
                }
                // Fewer candles than the lookback needs is still Success, but with zero outputs.
                if (startIdx <= lastIndex) {
                    // Raw %K over the fast period, later smoothed into slow %K and slow %D.
                    int trailingIdx = startIdx - lookbackTotal;
                    // trailingIdx starts at 0 and today at 13, so each window runs
                    // trailingIdx..today, 14 candles; tempBuffer gets one raw %K per day from
                    // index 13 to lastIndex.
                    int today = fastKLookback + trailingIdx;
                    double[] tempBuffer = new double[lastIndex - today + 1];
                    double lowest = 0.0;
                    double highest = 0.0;
                    double diff = 0.0;
                    int lowestIdx = -1;
                    int highestIdx = -1;
                    int outIdx = 0;
                    for (; today <= lastIndex; today++) {
                        double low = lows[today];
                        // The window minimum is rescanned only after its index slides behind
                        // trailingIdx; otherwise a new low at or below it simply replaces it.
                        // Strict < in the rescan keeps the earliest of equal lows.
                        if (lowestIdx < trailingIdx) {
                            double candidate = lows[trailingIdx];
                            lowestIdx = trailingIdx;
                            findLowest: while (true) {
                                lowest = candidate;
                                int index = lowestIdx;
                                while (++index <= today) {
                                    candidate = lows[index];
                                    if (candidate < lowest) {
                                        lowestIdx = index;
                                        continue findLowest;
                                    }
                                }
                                diff = (highest - lowest) / 100.0;
                                break;
                            }
                        } else if (low <= lowest) {
                            diff = (highest - low) / 100.0;
                            lowestIdx = today;
                            lowest = low;
                        }
                        double high = highs[today];
                        // The window maximum follows the same rule as the minimum, and each change
                        // to either extreme recomputes diff.
                        if (highestIdx < trailingIdx) {
                            highest = highs[trailingIdx];
                            int index = trailingIdx;
                            highestIdx = index;
                            while (++index <= today) {
                                double value = highs[index];
                                if (value > highest) {
                                    highestIdx = index;
                                    highest = value;
                                }
                            }
                            diff = (highest - lowest) / 100.0;
                        } else if (high >= highest) {
                            highestIdx = today;
                            diff = (high - lowest) / 100.0;
                            highest = high;
                        }
                        int nextOutIdx;
                        // diff is one percent of the high-low range, so dividing close minus the
                        // lowest low by it gives %K as a percentage; e.g. low 10, high 20, close
                        // 15 give diff 0.1 and %K 50. A flat window gives 0 instead of dividing by
                        // zero.
                        if (diff != 0.0) {
                            nextOutIdx = outIdx + 1;
                            tempBuffer[outIdx] = (closes[today] - lowest) / diff;
                        } else {
                            nextOutIdx = outIdx + 1;
                            tempBuffer[outIdx] = 0.0;
                        }
                        outIdx = nextOutIdx;
                        trailingIdx++;
                    }
                    // The first SMA writes slow %K back into tempBuffer itself, starting at index
                    // 0.
                    resultCode = coreContext.sma(0, outIdx - 1, tempBuffer, slowKPeriod, outBegIdx, outLength, tempBuffer);
                    int length;
                    // A failed or empty smoothing zeroes both outBegIdx and outLength before
                    // returning the code.
                    if (resultCode != success || (length = outLength.value) == 0) {
                        outBegIdx.value = 0;
                        outLength.value = 0;
                        return resultCode;
                    }
                    // Slow %D starts slowDLookback values into slow %K, so that many leading slow
                    // %K values are skipped in the copy, keeping both output arrays aligned and
                    // equally long.
                    resultCode = coreContext.sma(0, length - 1, tempBuffer, slowDPeriod, outBegIdx, outLength, slowDOut);
                    System.arraycopy(tempBuffer, slowDLookback, slowKOut, 0, outLength.value);
                    if (resultCode != success) {
                        outBegIdx.value = 0;
                        outLength.value = 0;
                        return resultCode;
                    }
                    // The first output belongs to candle startIdx, 17 with the fixed periods.
                    outBegIdx.value = startIdx;
                } else {
                    outBegIdx.value = 0;
                    outLength.value = 0;
                }
                resultCode = success;
            }
        } else {
            resultCode = RetCode.OutOfRangeEndIndex;
        }
        return resultCode;
    }

    @Override
    public final String getName() {
        return "stoch";
    }

    @Override
    public final int getPointsCount() {
        return this.warmupPeriod;
    }

    @Override
    public final AgentBase.CalculationState createResult() {
        return this.state;
    }

    @Override
    public final Object evaluate(AgentBase.CalculationState calculationState, Continuation continuation) {
        StochOutput output = (StochOutput) calculationState;
        // Only index 0 of each array is compared; with exactly 18 candles that is the single
        // computed value.
        double slowK = ArraysKt.first(output.slowKOut);
        double slowD = ArraysKt.first(output.slowDOut);
        AgentBase.DirectionLogger.log(this, "slowK: " + slowK);
        AgentBase.DirectionLogger.log(this, "slowD: " + slowD);
        return slowK > slowD ? createDefinedDirection(Option.Direction.CALL_UP) : slowK < slowD ? createDefinedDirection(Option.Direction.PUT_DOWN) : getRandomDirection(continuation);
    }
}
