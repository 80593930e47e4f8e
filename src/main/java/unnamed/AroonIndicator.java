/*
 * Computes the Aroon up and down oscillators over the highs and lows of a candle list, following
 * TA-Lib's conventions of RetCode results and MInteger begin index and count, and turns a reading
 * into a trade direction. analyzePoints writes into the two arrays of the single AroonOutput held
 * in buffers, and createResult hands out that same object. evaluate reads index 0 of those arrays,
 * which holds what the last analyzePoints call stored there. With exactly 15 candles one output is
 * produced. A strong one-sided reading gives a fixed CALL_UP or PUT_DOWN; anything else defers to
 * the inherited random direction.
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

public final class AroonIndicator extends AbstractLocalDirectionCalculator {
    public final Core core;
    public final int requiredCandles;
    public final int period;

    /**
     * Output arrays sized requiredCandles; analyzePoints overwrites them in place on every call,
     * so values from a previous call are replaced.
     */
    public final AroonOutput buffers;

    public AroonIndicator(
            RequestCandlesHistoryUseCase requestCandlesHistoryUseCase,
            AppDataRepository appData,
            RandomDirectionCalculator randomDirectionCalculator, Core core) {
        super(requestCandlesHistoryUseCase, appData, randomDirectionCalculator);
        this.core = core;
        period = 14;
        // One bar more than the period, because each Aroon window spans period + 1 bars (today and
        // the 14 before it); with exactly 15 candles the loop in analyzePoints runs once.
        requiredCandles = 14 + 1;
        buffers = new AroonOutput(new double[requiredCandles], new double[requiredCandles]);
    }

    @Override
    public final Object evaluate(AgentBase.CalculationState buffers, Continuation continuation) {
        // The parameter shadows the buffers field and is cast to AroonOutput, so it must be that
        // type, such as the object createResult returns.
        AroonOutput aroonOutput = (AroonOutput) buffers;

        // Index 0 holds the first output, which is the only one when exactly requiredCandles
        // candles were analyzed; with more candles it is the oldest output, not the newest.
        double upValue = ArraysKt.first(aroonOutput.outUp);
        double downValue = ArraysKt.first(aroonOutput.outDown);

        AgentBase.DirectionLogger.log(this, "upValue -> " + upValue + ", downValue -> " + downValue);

        // Example with period 14: newest high 2 bars ago gives up 85.71, lowest low 12 bars ago
        // gives down 14.29, so CALL_UP. Both comparisons are strict, so a value of exactly 70 or
        // 30 falls through to the random direction.
        if (upValue > 70.0d && downValue < 30.0d) {
            return this.createDefinedDirection(Option.Direction.CALL_UP);
        } else if (downValue > 70.0d && upValue < 30.0d) {
            return this.createDefinedDirection(Option.Direction.PUT_DOWN);
        } else {
            return getRandomDirection(continuation);
        }
    }

    // Computes Aroon up/down over the period into the output buffers
    @Override
    public final Object analyzePoints(List list, Continuation continuation) {
        float[] highs = CandleArrays.highs(list);
        float[] lows = CandleArrays.lows(list);
        Core core = this.core;
        // endIdx is size - 1, so an empty list gives -1 and takes the OutOfRangeEndIndex branch.
        int endIdx = CollectionsKt.getLastIndex(list);
        int optTimePeriod = this.period;
        MInteger outBegIdx = this.outBegIdx;
        MInteger outNbElement = this.outLength;
        AroonOutput buffers = this.buffers;
        double[] outAroonDown = buffers.outDown;
        double[] outAroonUp = buffers.outUp;
        Objects.requireNonNull(core);
        RetCode result = RetCode.Success;
        if (endIdx >= 0 && endIdx >= 0) {
            // Integer.MIN_VALUE means use the default of 14; any other period outside 2..100000
            // returns BadParam without touching the outputs.
            if (optTimePeriod == Integer.MIN_VALUE) {
                optTimePeriod = 14;
            } else if (optTimePeriod < 2 || optTimePeriod > 100000) {
                return RetCode.BadParam;
            }
            int startIdx;
            if (optTimePeriod > 0) {
                startIdx = optTimePeriod;
            } else {
                startIdx = 0;
            }
            // With size <= period there is no full window, so zero outputs are reported and the
            // arrays keep their previous contents.
            if (startIdx > endIdx) {
                outBegIdx.value = 0;
                outNbElement.value = 0;
            } else {
                // Scales a position in the window to 0..100: an extreme on today scores 100, one
                // at the trailing edge scores 0.
                double factor = 100.0 / optTimePeriod;
                // trailingIdx is the oldest bar of the current window and advances with today, so
                // the window always holds period + 1 bars.
                int trailingIdx = startIdx - optTimePeriod;
                int lowestIdx = -1;
                int highestIdx = -1;
                double highest = 0.0;
                double lowest = 0.0;
                int outIdx = 0;
                for (int today = startIdx; today <= endIdx; today++) {
                    double tmpLow = lows[today];
                    // The remembered lowest has slid out of the window, so the whole window is
                    // rescanned; otherwise only today's low needs comparing.
                    if (lowestIdx < trailingIdx) {
                        lowest = lows[trailingIdx];
                        lowestIdx = trailingIdx;
                        // Each lower or equal low found restarts the scan just after it via
                        // continue search; the result matches a single linear pass, and ties
                        // resolve to the most recent index because of <=.
                        search: while (true) {
                            int j = lowestIdx;
                            while (++j <= today) {
                                double candidate = lows[j];
                                if (candidate <= lowest) {
                                    lowestIdx = j;
                                    lowest = candidate;
                                    continue search;
                                }
                            }
                            break;
                        }
                    } else if (tmpLow <= lowest) {
                        lowestIdx = today;
                        lowest = tmpLow;
                    }
                    double tmpHigh = highs[today];
                    // Same sliding-window logic for the highest high, using >= so the most recent
                    // of equal highs is kept.
                    if (highestIdx < trailingIdx) {
                        highest = highs[trailingIdx];
                        int j = trailingIdx;
                        highestIdx = j;
                        while (++j <= today) {
                            double candidate = highs[j];
                            if (candidate >= highest) {
                                highest = candidate;
                                highestIdx = j;
                            }
                        }
                    } else if (tmpHigh >= highest) {
                        highestIdx = today;
                        highest = tmpHigh;
                    }
                    // Bars since the extreme are today - highestIdx; e.g. period 14 with the
                    // highest high 3 bars back gives (14 - 3) * 100 / 14 ≈ 78.57.
                    outAroonUp[outIdx] = (optTimePeriod - (today - highestIdx)) * factor;
                    outAroonDown[outIdx] = (optTimePeriod - (today - lowestIdx)) * factor;
                    outIdx++;
                    trailingIdx++;
                }
                // Begin index of the first output within the input, and the number of outputs
                // written.
                outBegIdx.value = startIdx;
                outNbElement.value = outIdx;
            }
        } else {
            result = RetCode.OutOfRangeEndIndex;
        }
        return result;
    }

    @Override
    public final int getPointsCount() {
        return this.requiredCandles;
    }

    @Override
    public final String getName() {
        return "aroon";
    }

    /**
     * Returns the buffers instance itself, not a copy, so it reflects later analyzePoints calls.
     */
    @Override
    public final AgentBase.CalculationState createResult() {
        return this.buffers;
    }
}
