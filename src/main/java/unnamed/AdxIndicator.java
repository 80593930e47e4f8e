/*
 * Computes +DI and -DI over the most recent candles and ADX over every candle passed in, then
 * picks a trade direction from the first value of each result. analyzePoints splits the candles
 * into high, low and close arrays and runs three independent Wilder-smoothed passes. The passes
 * write into the arrays of the one ADXOutput that createResult hands out, and record begin indexes
 * and counts in the MInteger fields. The only use of Core here is its unstable-period setting.
 * evaluate reads that same ADXOutput, so it sees whatever the last analyzePoints call stored
 * there.
 */
package unnamed;

import java.util.List;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.FuncUnstId;
import com.tictactec.ta.lib.MInteger;
import com.tictactec.ta.lib.RetCode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

/**
 * Decides trade direction from the ADX value and the comparison of +DI and -DI.
 */
public final class AdxIndicator extends AbstractLocalDirectionCalculator {
    /**
     * Smoothing period shared by all three passes. It also sets their lookbacks: period + unstable
     * for each DI, and 2 * period - 1 + unstable for ADX.
     */
    public final int adxPeriod;
    public final ADXOutput outputs;
    /**
     * Equals 2 * adxPeriod. With an unstable period of 0, the ADX lookback is 27, so index 27, and
     * therefore 28 candles, is the least input that yields one ADX value.
     */
    public final int warmupLength;
    public final int diPeriod;
    /**
     * Receives the +DI begin index, not a DM value.
     */
    public final MInteger posDmBuffer;
    /**
     * Receives the number of +DI values written.
     */
    public final MInteger negDmBuffer;
    /**
     * Receives the -DI begin index.
     */
    public final MInteger posDiBuffer;
    /**
     * Receives the number of -DI values written.
     */
    public final MInteger negDiBuffer;
    /**
     * Read only through GetUnstablePeriod, which adds extra warm-up bars to every lookback below.
     */
    public final Core core;

    public AdxIndicator(RequestCandlesHistoryUseCase candlesUseCase,
                       AppDataRepository appDataRepository,
                       RandomDirectionCalculator randomDirectionCalculator,
                       Core core) {
        super(candlesUseCase, appDataRepository, randomDirectionCalculator);
        this.core = core;
        this.adxPeriod = 14;
        this.warmupLength = 28;
        this.outputs = new ADXOutput();
        // Size of the DI window, one more than adxPeriod. With period 14 and an unstable period of
        // 0, the DI lookback is 14, so 15 candles yield exactly one +DI and one -DI value.
        this.diPeriod = 1 * 15;
        this.posDmBuffer = new MInteger();
        this.negDmBuffer = new MInteger();
        this.posDiBuffer = new MInteger();
        this.negDiBuffer = new MInteger();
    }

    @Override
    public final String getName() {
        return "adx";
    }

    @Override
    public final AgentBase.CalculationState createResult() {
        // Returns the same instance on every call, so each analysis overwrites the arrays that an
        // earlier evaluate read.
        return outputs;
    }

    @Override
    public final int getPointsCount() {
        // The 28-candle warm-up needed for one ADX value.
        return warmupLength;
    }

    @Override
    public final Object analyzePoints(List points, Continuation state) {
        // The three arrays stay index-aligned with points, oldest candle first. The DI windows
        // below are cut from their tails.
        float[] highsAll = CandleArrays.highs(points);
        float[] lowsAll = CandleArrays.lows(points);
        float[] closesAll = CandleArrays.closes(points);

        // +DI over the last diPeriod candles
        float[] highsDm = CollectionsKt.toFloatArray(ArraysKt.takeLast(highsAll, diPeriod));
        float[] lowsDm = CollectionsKt.toFloatArray(ArraysKt.takeLast(lowsAll, diPeriod));
        float[] closesDm = CollectionsKt.toFloatArray(ArraysKt.takeLast(closesAll, diPeriod));
        Core plusCore = this.core;
        // takeLast returns the whole array when fewer than diPeriod candles exist, so the window
        // and this end index shrink with short input; for example, 10 candles give an end index of
        // 9.
        int plusEndIdx = highsDm.length - 1;
        int plusPeriod = this.adxPeriod;
        MInteger plusBegIdx = posDmBuffer;
        MInteger plusNbElement = negDmBuffer;
        double[] plusDiOut = this.outputs.adxPos;
        plusDiBlock: {
            // An empty window gives an end index of -1 and skips the whole pass. The +DI array and
            // buffers keep whatever they held before.
            if (plusEndIdx >= 0 && plusEndIdx >= 0) {
                // The Integer.MIN_VALUE sentinel becomes 14. A period outside 1..100000 abandons
                // only this pass, and the method still goes on to -DI and ADX.
                if (plusPeriod == Integer.MIN_VALUE) {
                    plusPeriod = 14;
                } else if (plusPeriod < 1 || plusPeriod > 100000) {
                    break plusDiBlock;
                }
                int lookbackTotal;
                // Example: period 14 with an unstable period of 0 gives a lookback of 14. A period
                // of 1 needs just one earlier bar.
                if (plusPeriod > 1) {
                    lookbackTotal = plusCore.GetUnstablePeriod(FuncUnstId.PlusDI) + plusPeriod;
                } else {
                    lookbackTotal = 1;
                }
                int startIdx;
                if (lookbackTotal > 0) {
                    startIdx = lookbackTotal;
                } else {
                    startIdx = 0;
                }
                // When the window ends before the first computable bar, the count is 0 and nothing
                // is written. With 15 candles this happens as soon as the unstable period is above
                // 0, since the start index 15 exceeds the end index 14.
                if (startIdx > plusEndIdx) {
                    plusBegIdx.value = 0;
                    plusNbElement.value = 0;
                } else if (plusPeriod > 1) {
                    plusBegIdx.value = startIdx;
                    // today starts at 0, the oldest candle of the window, which seeds the previous
                    // high, low and close.
                    int today = startIdx - lookbackTotal;
                    double prevHigh = highsDm[today];
                    double prevLow = lowsDm[today];
                    double prevClose = closesDm[today];
                    // The seed phase adds up raw +DM and true range over period - 1 bars (13 for
                    // period 14) without smoothing. It carries the previous bar's high, low and
                    // close forward.
                    int remaining = plusPeriod - 1;
                    double prevPlusDm = 0.0;
                    double prevTrueRange = 0.0;
                    while (true) {
                        int nextRemaining = remaining - 1;
                        if (remaining <= 0) {
                            break;
                        }
                        today++;
                        double high = highsDm[today];
                        double diffP = high - prevHigh;
                        double low = lowsDm[today];
                        // An up move counts as +DM only when it is positive and strictly larger
                        // than the down move prevLow - low. Equal moves add nothing.
                        if (diffP > 0.0 && diffP > prevLow - low) {
                            prevPlusDm += diffP;
                        }
                        // True range is the largest of high - low, |high - prevClose| and |low -
                        // prevClose|. Example: high 12, low 11, prevClose 9 gives max(1, 3, 2) =
                        // 3.
                        double trueRange = high - low;
                        double highGap = Math.abs(high - prevClose);
                        if (highGap > trueRange) {
                            trueRange = highGap;
                        }
                        double lowGap = Math.abs(low - prevClose);
                        if (lowGap > trueRange) {
                            trueRange = lowGap;
                        }
                        prevTrueRange += trueRange;
                        prevClose = closesDm[today];
                        prevLow = low;
                        prevHigh = high;
                        remaining = nextRemaining;
                    }
                    // Runs unstable + 1 Wilder steps. With an unstable period of 0, that is one
                    // step, and it lands today on index 14, the last bar of a 15-candle window.
                    int stabilizeCount = plusCore.GetUnstablePeriod(FuncUnstId.PlusDI) + 1;
                    while (true) {
                        int nextStabilizeCount = stabilizeCount - 1;
                        if (stabilizeCount == 0) {
                            break;
                        }
                        today++;
                        double high = highsDm[today];
                        double diffP = high - prevHigh;
                        double low = lowsDm[today];
                        if (diffP > 0.0 && diffP > prevLow - low) {
                            // Wilder smoothing drops 1/period of the running sum before adding the
                            // new move. Example: sum 14, period 14, move 2 gives 14 - 1 + 2 = 15.
                            prevPlusDm = prevPlusDm - prevPlusDm / plusPeriod + diffP;
                        } else {
                            prevPlusDm -= prevPlusDm / plusPeriod;
                        }
                        double trueRange = high - low;
                        double highGap = Math.abs(high - prevClose);
                        if (highGap > trueRange) {
                            trueRange = highGap;
                        }
                        double lowGap = Math.abs(low - prevClose);
                        if (lowGap > trueRange) {
                            trueRange = lowGap;
                        }
                        prevTrueRange = prevTrueRange - prevTrueRange / plusPeriod + trueRange;
                        prevClose = closesDm[today];
                        prevLow = low;
                        prevHigh = high;
                        stabilizeCount = nextStabilizeCount;
                    }
                    // A smoothed true range within 1e-8 of zero writes 0 instead of dividing by
                    // it, for example on a flat run where every high, low and close is equal.
                    if (-1e-08 < prevTrueRange && prevTrueRange < 1e-08) {
                        plusDiOut[0] = 0.0;
                    } else {
                        plusDiOut[0] = prevPlusDm / prevTrueRange * 100.0;
                    }
                    // Slot 0 is already filled, so the rest start at 1. With a 15-candle window
                    // and an unstable period of 0, today already equals the end index and this
                    // loop never runs.
                    int outIdx = 1;
                    while (today < plusEndIdx) {
                        today++;
                        double high = highsDm[today];
                        double diffP = high - prevHigh;
                        double low = lowsDm[today];
                        if (diffP > 0.0 && diffP > prevLow - low) {
                            prevPlusDm = prevPlusDm - prevPlusDm / plusPeriod + diffP;
                        } else {
                            prevPlusDm -= prevPlusDm / plusPeriod;
                        }
                        double trueRange = high - low;
                        double highGap = Math.abs(high - prevClose);
                        if (highGap > trueRange) {
                            trueRange = highGap;
                        }
                        double lowGap = Math.abs(low - prevClose);
                        if (lowGap > trueRange) {
                            trueRange = lowGap;
                        }
                        prevTrueRange = prevTrueRange - prevTrueRange / plusPeriod + trueRange;
                        prevClose = closesDm[today];
                        int nextOutIdx;
                        if (-1e-08 < prevTrueRange && prevTrueRange < 1e-08) {
                            nextOutIdx = outIdx + 1;
                            plusDiOut[outIdx] = 0.0;
                        } else {
                            nextOutIdx = outIdx + 1;
                            plusDiOut[outIdx] = prevPlusDm / prevTrueRange * 100.0;
                        }
                        outIdx = nextOutIdx;
                        prevLow = low;
                        prevHigh = high;
                    }
                    // outIdx counts every slot written, so it is the number of +DI values.
                    plusNbElement.value = outIdx;
                } else {
                    // Period 1 has no smoothing. Each bar from index 1 on gets its own value,
                    // while today starts at index 0 only to seed the previous bar.
                    plusBegIdx.value = startIdx;
                    int today = startIdx - 1;
                    double prevHigh = highsDm[today];
                    double prevLow = lowsDm[today];
                    float firstClose = closesDm[today];
                    int outIdx = 0;
                    double prevClose = firstClose;
                    while (today < plusEndIdx) {
                        today++;
                        double high = highsDm[today];
                        double diffP = high - prevHigh;
                        double low = lowsDm[today];
                        double diffM = prevLow - low;
                        int nextOutIdx;
                        if (diffP > 0.0 && diffP > diffM) {
                            double trueRange = high - low;
                            double highGap = Math.abs(high - prevClose);
                            if (highGap > trueRange) {
                                trueRange = highGap;
                            }
                            double lowGap = Math.abs(low - prevClose);
                            if (lowGap > trueRange) {
                                trueRange = lowGap;
                            }
                            if (!(-1e-08 < trueRange) || !(trueRange < 1e-08)) {
                                int followingOutIdx = outIdx + 1;
                                // This path stores the one-bar ratio of the up move to the true
                                // range as is. Bars without a qualifying up move, or with a
                                // near-zero range, store 0.
                                plusDiOut[outIdx] = diffP / trueRange;
                                outIdx = followingOutIdx;
                            } else {
                                nextOutIdx = outIdx + 1;
                                plusDiOut[outIdx] = 0.0;
                                outIdx = nextOutIdx;
                            }
                        } else {
                            nextOutIdx = outIdx + 1;
                            plusDiOut[outIdx] = 0.0;
                            outIdx = nextOutIdx;
                        }
                        prevClose = closesDm[today];
                        prevLow = low;
                        prevHigh = high;
                    }
                    plusNbElement.value = outIdx;
                }
            }
        }

        // -DI over the last diPeriod candles
        float[] highsDi = CollectionsKt.toFloatArray(ArraysKt.takeLast(highsAll, diPeriod));
        float[] lowsDi = CollectionsKt.toFloatArray(ArraysKt.takeLast(lowsAll, diPeriod));
        float[] closesDi = CollectionsKt.toFloatArray(ArraysKt.takeLast(closesAll, diPeriod));
        Core minusCore = this.core;
        // Same window rules as the +DI pass, on a fresh copy of the tail of each series.
        int minusEndIdx = highsDi.length - 1;
        int minusPeriod = this.adxPeriod;
        // The -DI pass records its begin index and count in posDiBuffer and negDiBuffer.
        MInteger minusBegIdx = this.posDiBuffer;
        MInteger minusNbElement = this.negDiBuffer;
        double[] minusDiOut = this.outputs.adxNeg;
        minusDiBlock: {
            if (minusEndIdx >= 0 && minusEndIdx >= 0) {
                if (minusPeriod == Integer.MIN_VALUE) {
                    minusPeriod = 14;
                } else if (minusPeriod < 1 || minusPeriod > 100000) {
                    break minusDiBlock;
                }
                int lookbackTotal;
                if (minusPeriod > 1) {
                    lookbackTotal = minusCore.GetUnstablePeriod(FuncUnstId.MinusDI) + minusPeriod;
                } else {
                    lookbackTotal = 1;
                }
                int startIdx;
                if (lookbackTotal > 0) {
                    startIdx = lookbackTotal;
                } else {
                    startIdx = 0;
                }
                // As in +DI, a window shorter than the lookback leaves the -DI array untouched and
                // sets its count to 0.
                if (startIdx > minusEndIdx) {
                    minusBegIdx.value = 0;
                    minusNbElement.value = 0;
                } else if (minusPeriod > 1) {
                    minusBegIdx.value = startIdx;
                    int today = startIdx - lookbackTotal;
                    double prevHigh = highsDi[today];
                    double prevLow = lowsDi[today];
                    double prevClose = closesDi[today];
                    int remaining = minusPeriod - 1;
                    double prevMinusDm = 0.0;
                    double prevTrueRange = 0.0;
                    while (true) {
                        int nextRemaining = remaining - 1;
                        if (remaining <= 0) {
                            break;
                        }
                        today++;
                        double high = highsDi[today];
                        double low = lowsDi[today];
                        double diffM = prevLow - low;
                        // A down move counts as -DM only when it is positive and strictly larger
                        // than the up move high - prevHigh. Equal moves add nothing.
                        if (diffM > 0.0 && high - prevHigh < diffM) {
                            prevMinusDm += diffM;
                        }
                        double trueRange = high - low;
                        double highGap = Math.abs(high - prevClose);
                        if (highGap > trueRange) {
                            trueRange = highGap;
                        }
                        double lowGap = Math.abs(low - prevClose);
                        if (lowGap > trueRange) {
                            trueRange = lowGap;
                        }
                        prevTrueRange += trueRange;
                        prevClose = closesDi[today];
                        prevLow = low;
                        prevHigh = high;
                        remaining = nextRemaining;
                    }
                    // unstable + 1 smoothing steps, matching the +DI pass, so both DI values come
                    // from the same bar.
                    int stabilizeCount = minusCore.GetUnstablePeriod(FuncUnstId.MinusDI) + 1;
                    while (true) {
                        int nextStabilizeCount = stabilizeCount - 1;
                        if (stabilizeCount == 0) {
                            break;
                        }
                        today++;
                        double high = highsDi[today];
                        double low = lowsDi[today];
                        double diffM = prevLow - low;
                        if (diffM > 0.0 && high - prevHigh < diffM) {
                            prevMinusDm = prevMinusDm - prevMinusDm / minusPeriod + diffM;
                        } else {
                            prevMinusDm -= prevMinusDm / minusPeriod;
                        }
                        double trueRange = high - low;
                        double highGap = Math.abs(high - prevClose);
                        if (highGap > trueRange) {
                            trueRange = highGap;
                        }
                        double lowGap = Math.abs(low - prevClose);
                        if (lowGap > trueRange) {
                            trueRange = lowGap;
                        }
                        prevTrueRange = prevTrueRange - prevTrueRange / minusPeriod + trueRange;
                        prevClose = closesDi[today];
                        stabilizeCount = nextStabilizeCount;
                        prevHigh = high;
                        prevLow = low;
                    }
                    // Near-zero range guard, as in +DI: the first -DI value becomes 0 rather than
                    // a division by almost nothing.
                    if (-1e-08 < prevTrueRange && prevTrueRange < 1e-08) {
                        minusDiOut[0] = 0.0;
                    } else {
                        minusDiOut[0] = prevMinusDm / prevTrueRange * 100.0;
                    }
                    int outIdx = 1;
                    while (today < minusEndIdx) {
                        today++;
                        double high = highsDi[today];
                        double low = lowsDi[today];
                        double diffM = prevLow - low;
                        if (diffM > 0.0 && high - prevHigh < diffM) {
                            prevMinusDm = prevMinusDm - prevMinusDm / minusPeriod + diffM;
                        } else {
                            prevMinusDm -= prevMinusDm / minusPeriod;
                        }
                        double trueRange = high - low;
                        double highGap = Math.abs(high - prevClose);
                        if (highGap > trueRange) {
                            trueRange = highGap;
                        }
                        double lowGap = Math.abs(low - prevClose);
                        if (lowGap > trueRange) {
                            trueRange = lowGap;
                        }
                        prevTrueRange = prevTrueRange - prevTrueRange / minusPeriod + trueRange;
                        prevClose = closesDi[today];
                        int nextOutIdx;
                        if (-1e-08 < prevTrueRange && prevTrueRange < 1e-08) {
                            nextOutIdx = outIdx + 1;
                            minusDiOut[outIdx] = 0.0;
                        } else {
                            nextOutIdx = outIdx + 1;
                            minusDiOut[outIdx] = prevMinusDm / prevTrueRange * 100.0;
                        }
                        outIdx = nextOutIdx;
                        prevHigh = high;
                        prevLow = low;
                    }
                    // The count of -DI values written from slot 0 onward.
                    minusNbElement.value = outIdx;
                } else {
                    minusBegIdx.value = startIdx;
                    // The period-1 path writes the down move over the true range for each bar as
                    // is, and 0 otherwise.
                    int today = startIdx - 1;
                    double prevHigh = highsDi[today];
                    double prevLow = lowsDi[today];
                    float firstClose = closesDi[today];
                    int outIdx = 0;
                    double prevClose = firstClose;
                    while (today < minusEndIdx) {
                        today++;
                        double high = highsDi[today];
                        double low = lowsDi[today];
                        double diffM = prevLow - low;
                        int nextOutIdx;
                        if (diffM > 0.0 && high - prevHigh < diffM) {
                            double trueRange = high - low;
                            double highGap = Math.abs(high - prevClose);
                            if (highGap > trueRange) {
                                trueRange = highGap;
                            }
                            double lowGap = Math.abs(low - prevClose);
                            if (lowGap > trueRange) {
                                trueRange = lowGap;
                            }
                            if (-1e-08 < trueRange && trueRange < 1e-08) {
                                nextOutIdx = outIdx + 1;
                                minusDiOut[outIdx] = 0.0;
                            } else {
                                nextOutIdx = outIdx + 1;
                                minusDiOut[outIdx] = diffM / trueRange;
                            }
                        } else {
                            nextOutIdx = outIdx + 1;
                            minusDiOut[outIdx] = 0.0;
                        }
                        outIdx = nextOutIdx;
                        prevClose = closesDi[today];
                        prevHigh = high;
                        prevLow = low;
                    }
                    minusNbElement.value = outIdx;
                }
            }
        }

        // ADX over all candles
        Core adxCore = this.core;
        // ADX runs over every candle, not the DI window, so its end index is the last index of
        // points.
        int adxEndIdx = CollectionsKt.getLastIndex(points);
        int period = this.adxPeriod;
        // ADX begin index and count go into the outBegIdx and outLength fields that this class
        // reads but does not declare.
        MInteger adxBegIdx = this.outBegIdx;
        MInteger adxNbElement = this.outLength;
        double[] adxOut = this.outputs.adx;
        RetCode retCode = RetCode.Success;
        // An empty points list gives -1, and the method returns OutOfRangeEndIndex with the ADX
        // array untouched.
        if (adxEndIdx >= 0 && adxEndIdx >= 0) {
            if (period == Integer.MIN_VALUE) {
                period = 14;
            } else if (period < 2 || period > 100000) {
                return RetCode.BadParam;
            }
            // Example: period 14 with an unstable period of 0 gives 2 * 14 + 0 - 1 = 27, so the
            // first ADX value belongs to index 27.
            int lookbackTotal = period * 2 + adxCore.GetUnstablePeriod(FuncUnstId.Adx) - 1;
            int startIdx;
            if (lookbackTotal > 0) {
                startIdx = lookbackTotal;
            } else {
                startIdx = 0;
            }
            // With fewer points than lookback + 1, the count is set to 0 and nothing is written.
            if (startIdx <= adxEndIdx) {
                adxBegIdx.value = startIdx;
                int today = startIdx - lookbackTotal;
                double prevHigh = highsAll[today];
                double prevLow = lowsAll[today];
                double prevClose = closesAll[today];
                int periodMinusOne = period - 1;
                int remaining = periodMinusOne;
                double prevMinusDm = 0.0;
                double prevPlusDm = 0.0;
                double prevTrueRange = 0.0;
                // Seeds raw +DM, -DM and true range over period - 1 bars (13 for period 14),
                // starting from index 0.
                while (true) {
                    int nextRemaining = remaining - 1;
                    if (remaining <= 0) {
                        break;
                    }
                    today++;
                    double high = highsAll[today];
                    double diffP = high - prevHigh;
                    double low = lowsAll[today];
                    double diffM = prevLow - low;
                    // The minus side is tested first and the plus side only in the else. Example:
                    // highs 10 then 12 (up 2) and lows 9 then 8 (down 1) add 2 to +DM. Equal moves
                    // add to neither.
                    if (diffM > 0.0 && diffP < diffM) {
                        prevMinusDm += diffM;
                    } else if (diffP > 0.0 && diffP > diffM) {
                        prevPlusDm += diffP;
                    }
                    double trueRange = high - low;
                    double highGap = Math.abs(high - prevClose);
                    if (highGap > trueRange) {
                        trueRange = highGap;
                    }
                    double lowGap = Math.abs(low - prevClose);
                    if (lowGap > trueRange) {
                        trueRange = lowGap;
                    }
                    prevTrueRange += trueRange;
                    prevClose = closesAll[today];
                    prevLow = low;
                    prevHigh = high;
                    remaining = nextRemaining;
                }
                // Runs period more bars (14, taking today from 13 to 27), each smoothing the sums
                // and adding that bar's DX to sumDx.
                int dxCount = period;
                double sumDx = 0.0;
                while (true) {
                    int nextDxCount = dxCount - 1;
                    if (dxCount <= 0) {
                        break;
                    }
                    today++;
                    double high = highsAll[today];
                    double diffP = high - prevHigh;
                    double low = lowsAll[today];
                    double diffM = prevLow - low;
                    double periodValue = period;
                    // The decay happens before the new move is added, which is the same Wilder
                    // step as in the DI passes.
                    prevMinusDm -= prevMinusDm / periodValue;
                    prevPlusDm -= prevPlusDm / periodValue;
                    if (diffM > 0.0 && diffP < diffM) {
                        prevMinusDm += diffM;
                    } else if (diffP > 0.0 && diffP > diffM) {
                        prevPlusDm += diffP;
                    }
                    double trueRange = high - low;
                    double highGap = Math.abs(high - prevClose);
                    if (highGap > trueRange) {
                        trueRange = highGap;
                    }
                    double lowGap = Math.abs(low - prevClose);
                    if (lowGap > trueRange) {
                        trueRange = lowGap;
                    }
                    prevTrueRange = prevTrueRange - prevTrueRange / periodValue + trueRange;
                    prevClose = closesAll[today];
                    // A bar whose true range or DI sum is within 1e-8 of zero adds nothing to
                    // sumDx, yet it still counts in the later division by period.
                    if (!(-1e-08 < prevTrueRange) || !(prevTrueRange < 1e-08)) {
                        double minusDi = prevMinusDm / prevTrueRange * 100.0;
                        double plusDi = prevPlusDm / prevTrueRange * 100.0;
                        double diSum = minusDi + plusDi;
                        if (!(-1e-08 < diSum) || !(diSum < 1e-08)) {
                            // DX is |−DI − +DI| divided by their sum, times 100. Example: −DI 10
                            // and +DI 30 give 20 / 40 * 100 = 50.
                            sumDx = Math.abs(minusDi - plusDi) / diSum * 100.0 + sumDx;
                            prevHigh = high;
                            prevLow = low;
                            dxCount = nextDxCount;
                            continue;
                        }
                    }
                    prevHigh = high;
                    prevLow = low;
                    dxCount = nextDxCount;
                }
                double periodDouble = period;
                // The first ADX is the plain mean of the period DX values. With 28 points and an
                // unstable period of 0, today is 27 here and this becomes the only output.
                double prevAdx = sumDx / periodDouble;
                // This loop runs unstable times, not unstable + 1, because the DX loop above
                // already consumed the bars the lookback reserved.
                int stabilizeCount = adxCore.GetUnstablePeriod(FuncUnstId.Adx);
                while (true) {
                    int nextStabilizeCount = stabilizeCount - 1;
                    if (stabilizeCount <= 0) {
                        break;
                    }
                    today++;
                    double high = highsAll[today];
                    double diffP = high - prevHigh;
                    double low = lowsAll[today];
                    double diffM = prevLow - low;
                    prevMinusDm -= prevMinusDm / periodDouble;
                    prevPlusDm -= prevPlusDm / periodDouble;
                    if (diffM > 0.0 && diffP < diffM) {
                        prevMinusDm += diffM;
                    } else if (diffP > 0.0 && diffP > diffM) {
                        prevPlusDm += diffP;
                    }
                    double trueRange = high - low;
                    double highGap = Math.abs(high - prevClose);
                    if (highGap > trueRange) {
                        trueRange = highGap;
                    }
                    double lowGap = Math.abs(low - prevClose);
                    if (lowGap > trueRange) {
                        trueRange = lowGap;
                    }
                    prevTrueRange = prevTrueRange - prevTrueRange / periodDouble + trueRange;
                    prevClose = closesAll[today];
                    if (!(-1e-08 < prevTrueRange) || !(prevTrueRange < 1e-08)) {
                        double minusDi = prevMinusDm / prevTrueRange * 100.0;
                        double plusDi = prevPlusDm / prevTrueRange * 100.0;
                        double diSum = minusDi + plusDi;
                        if (!(-1e-08 < diSum) || !(diSum < 1e-08)) {
                            // Wilder-smoothed ADX. Example: previous ADX 20, new DX 50, period 14
                            // gives (13 * 20 + 50) / 14 ≈ 22.14. A near-zero range or DI sum keeps
                            // the previous ADX unchanged.
                            prevAdx = (periodMinusOne * prevAdx + Math.abs(minusDi - plusDi) / diSum * 100.0) / periodDouble;
                        }
                    }
                    prevLow = low;
                    stabilizeCount = nextStabilizeCount;
                    prevHigh = high;
                }
                // Slot 0 holds the ADX at the first index past the lookback, which is the oldest
                // value written.
                adxOut[0] = prevAdx;
                int outIdx = 1;
                // Each further candle adds one smoothed ADX. 30 points with lookback 27 write
                // slots 0, 1 and 2.
                while (today < adxEndIdx) {
                    today++;
                    double high = highsAll[today];
                    double diffP = high - prevHigh;
                    double low = lowsAll[today];
                    double diffM = prevLow - low;
                    prevMinusDm -= prevMinusDm / periodDouble;
                    prevPlusDm -= prevPlusDm / periodDouble;
                    if (diffM > 0.0 && diffP < diffM) {
                        prevMinusDm += diffM;
                    } else if (diffP > 0.0 && diffP > diffM) {
                        prevPlusDm += diffP;
                    }
                    double trueRange = high - low;
                    double highGap = Math.abs(high - prevClose);
                    if (highGap > trueRange) {
                        trueRange = highGap;
                    }
                    double lowGap = Math.abs(low - prevClose);
                    if (lowGap > trueRange) {
                        trueRange = lowGap;
                    }
                    prevTrueRange = prevTrueRange - prevTrueRange / periodDouble + trueRange;
                    prevClose = closesAll[today];
                    if (!(-1e-08 < prevTrueRange) || !(prevTrueRange < 1e-08)) {
                        double minusDi = prevMinusDm / prevTrueRange * 100.0;
                        double plusDi = prevPlusDm / prevTrueRange * 100.0;
                        double diSum = minusDi + plusDi;
                        if (!(-1e-08 < diSum) || !(diSum < 1e-08)) {
                            prevAdx = (periodMinusOne * prevAdx + Math.abs(minusDi - plusDi) / diSum * 100.0) / periodDouble;
                        }
                    }
                    int nextOutIdx = outIdx + 1;
                    adxOut[outIdx] = prevAdx;
                    prevHigh = high;
                    outIdx = nextOutIdx;
                    prevLow = low;
                }
                // The count includes slot 0, so it equals adxEndIdx - lookback + 1 when enough
                // points exist.
                adxNbElement.value = outIdx;
            } else {
                adxBegIdx.value = 0;
                adxNbElement.value = 0;
            }
        } else {
            retCode = RetCode.OutOfRangeEndIndex;
        }
        // Success is also returned when too few points produced no ADX value and when a DI pass
        // was skipped.
        return retCode;
    }

    @Override
    public final Object evaluate(AgentBase.CalculationState out, Continuation state) {
        // The cast holds as long as the state passed in is the one from createResult.
        var outp = (ADXOutput) out;
        // Index 0 of each array is its earliest written value. With 28 candles, a 15-candle window
        // and an unstable period of 0, it is also the only one.
        double adxValue = ArraysKt.first(outp.adx);
        double dPos = ArraysKt.first(outp.adxPos);
        double dNeg = ArraysKt.first(outp.adxNeg);

        AgentBase.DirectionLogger.log(this, "adx: " + adxValue);
        AgentBase.DirectionLogger.log(this, "adxPos: " + dPos);
        AgentBase.DirectionLogger.log(this, "adxNeg: " + dNeg);

        // ADX must be strictly above 20. A value of exactly 20, or anything lower, falls through
        // to a random direction.
        if (adxValue > 20.0) {
            // Equal DI values choose PUT_DOWN. Example: ADX 25, +DI 30, -DI 18 gives CALL_UP.
            return (dPos > dNeg) ? createDefinedDirection(Option.Direction.CALL_UP)
                                 : createDefinedDirection(Option.Direction.PUT_DOWN);
        }
        return getRandomDirection(state);
    }
}
