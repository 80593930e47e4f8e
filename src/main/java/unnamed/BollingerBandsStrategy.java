/*
 * Direction calculator that picks a trade direction from Bollinger bands over the closing prices
 * of recent candles. analyzePoints takes the candle list and records the last close. It then fills
 * shared band buffers with a 20-period simple moving average, computed by the TA-Lib Core, and
 * bands two standard deviations either side. createResult hands those same buffers back. evaluate
 * compares the stored last close with the first lower and upper values: below the lower band gives
 * CALL_UP, above the upper band gives PUT_DOWN, and otherwise a random direction is requested.
 * evaluate reads whatever analyzePoints last stored in lastPrice and the buffers.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MInteger;
import com.tictactec.ta.lib.RetCode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BollingerBandsStrategy extends AbstractLocalDirectionCalculator {
    public final Core core;
    /**
     * Upper, middle and lower band arrays reused on every call; createResult returns this same
     * instance rather than a copy.
     */
    public final BandBuffers buffers;
    /**
     * Window length used for both the moving average and the standard deviation.
     */
    public final int period = 20;
    /**
     * Standard deviations above the mean for the upper band; it equals the lower multiplier, so
     * the shared-multiplier loop is the one taken.
     */
    public final double upperMultiplier = 2.0d;
    public final double lowerMultiplier = 2.0d;
    /**
     * Close of the newest candle from the latest analyzePoints call, read by evaluate.
     */
    public float lastPrice;
    /**
     * Reported by getPointsCount; equal to the length of each band array.
     */
    public final int bufferSize = 20;

    public BollingerBandsStrategy(RequestCandlesHistoryUseCase requestCandlesHistoryUseCase, AppDataRepository appDataRepository, RandomDirectionCalculator randomDirectionCalculator, Core core) {
        super(requestCandlesHistoryUseCase, appDataRepository, randomDirectionCalculator);
        Intrinsics.checkNotNullParameter(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(randomDirectionCalculator, "randomDirectionCalculator");
        Intrinsics.checkNotNullParameter(core, "core");
        this.core = core;
        // Each array has 20 slots. With 20 candles and a period of 20 the calculation yields a
        // single output, so only index 0 is filled.
        buffers = new BandBuffers(new double[20], new double[20], new double[20]);
    }

    /**
     * The state passed in is the buffers object from createResult. Element 0 of each band belongs
     * to the earliest complete window, which is the only window when exactly 20 candles were
     * given.
     */
    @Override
    public final Object evaluate(AgentBase.CalculationState output, Continuation continuation) {
        BandBuffers bandBuffers = (BandBuffers) output;
        double lowerOutput = ArraysKt.first(bandBuffers.lower);
        double upperOutput = ArraysKt.first(bandBuffers.upper);
        AgentBase.DirectionLogger.log(this, new StringBuilder("last price: ").append(lastPrice).toString());
        AgentBase.DirectionLogger.log(this, "lower output: " + lowerOutput);
        AgentBase.DirectionLogger.log(this, "upper output: " + upperOutput);
        double price = lastPrice;
        // Comparisons are strict, so a price exactly on a band goes to the random direction.
        // Example: with lower 98.0 and upper 102.0, a price of 97.5 gives CALL_UP, 102.5 gives
        // PUT_DOWN, and 100.0 falls through to the random direction.
        return price < lowerOutput ? createDefinedDirection(Option.Direction.CALL_UP) : price > upperOutput ? createDefinedDirection(Option.Direction.PUT_DOWN) : getRandomDirection(continuation);
    }

    /**
     * Returns a TA-Lib status object, not a direction, and throws when the list yields no closing
     * prices.
     */
    @Override
    public final Object analyzePoints(List list, Continuation continuation) {
        // Closing prices in list order, which are indexed in parallel with the candle list.
        float[] prices = CandleArrays.closes(list);
        if (prices.length != 0) {
            // The newest close is kept for evaluate's comparison with the bands.
            lastPrice = prices[prices.length - 1];
            Core coreContext = core;
            // The end index is the last candle's index, so the whole list from index 0 is
            // processed.
            int endIndex = CollectionsKt.getLastIndex(list);
            int period = this.period;
            double upperMult = upperMultiplier;
            double lowerMult = lowerMultiplier;
            // Out-parameters that receive the first output index and the number of outputs.
            MInteger beginIndex = outBegIdx;
            MInteger elementCount = outLength;
            BandBuffers bandBuffers = buffers;
            double[] upperBand = bandBuffers.upper;
            double[] middleBand = bandBuffers.middle;
            double[] lowerBand = bandBuffers.lower;
            Objects.requireNonNull(coreContext);
            RetCode success = RetCode.Success;
            RetCode badParam = RetCode.BadParam;
            RetCode outOfRange = RetCode.OutOfRangeEndIndex;
            // A negative end index ends the call with OutOfRangeEndIndex as the returned value
            // rather than an exception.
            if (endIndex < 0 || endIndex < 0) {
                return outOfRange;
            }
            // Integer.MIN_VALUE selects a default period of 5; any other period must lie in
            // 2..100000, which the fixed 20 satisfies.
            if (period == Integer.MIN_VALUE) {
                period = 5;
            } else if (period < 2 || period > 100000) {
                return badParam;
            }
            // -4.0E37 selects the default multiplier of 2.0; any other multiplier must lie within
            // ±3.0E37.
            if (upperMult == -4.0E37d) {
                upperMult = 2.0d;
            } else if (upperMult < -3.0E37d || upperMult > 3.0E37d) {
                return badParam;
            }
            if (lowerMult == -4.0E37d) {
                lowerMult = 2.0d;
            } else if (lowerMult < -3.0E37d || lowerMult > 3.0E37d) {
                return badParam;
            }
            // The status stays BadParam if the moving-average period fails its own range check.
            RetCode status = badParam;
            if (!(endIndex < 0 || endIndex < 0)) {
                int smaPeriod = period;
                boolean validSmaPeriod = true;
                // For the average alone, Integer.MIN_VALUE selects 30 and the valid range widens
                // to 1..100000.
                if (period == Integer.MIN_VALUE) {
                    smaPeriod = 30;
                } else if (period < 1 || period > 100000) {
                    validSmaPeriod = false;
                }
                if (validSmaPeriod) {
                    // With a period of 1 each average equals its own price, so prices are copied
                    // directly and output starts at index 0.
                    if (smaPeriod == 1) {
                        int total = elementCount.value = (endIndex - 0) + 1;
                        for (int i = 0; i < total; i++) {
                            middleBand[i] = prices[i];
                        }
                        beginIndex.value = 0;
                        status = success;
                    } else {
                        // Core.sma fills middleBand from the first full window. For 25 prices and
                        // period 20 it reports begin index 19 and 6 outputs.
                        status = coreContext.sma(0, endIndex, prices, smaPeriod, beginIndex, elementCount, middleBand);
                    }
                }
            } else {
                status = outOfRange;
            }
            // On a non-success status or an empty output, the count is reset to 0 and the status
            // is returned.
            if (status == success) {
                int outCount = elementCount.value;
                if (outCount != 0) {
                    // newest starts at the end of the first window and oldest at its start; begin
                    // index 19 with period 20 gives oldest 0.
                    int newest = beginIndex.value;
                    int oldest = newest + 1 - period;
                    // Pre-sums the squares of the first period minus one prices of the window;
                    // each pass of the next loop adds the newest square.
                    double sumOfSquares = 0.0d;
                    for (int i = oldest; i < newest; i++) {
                        double price = prices[i];
                        sumOfSquares += price * price;
                    }
                    // the lower band buffer holds the standard deviation until the bands are built
                    for (int out = 0; out < outCount; out++) {
                        // Rolling sum: total covers the whole current window, then the oldest
                        // square is dropped to prepare for the next window.
                        double price = prices[newest];
                        double total = price * price + sumOfSquares;
                        double dropped = prices[oldest];
                        sumOfSquares = total - dropped * dropped;
                        double mean = middleBand[out];
                        // Population variance is the mean of the squares minus the square of the
                        // mean. Prices 1, 2 and 3 with period 3 give 14/3 − 4 ≈ 0.667.
                        double variance = total / period - mean * mean;
                        // Values under 1e-8, including small negatives from rounding, become a
                        // deviation of zero, so sqrt is not given a negative.
                        if (!(variance < 1.0E-8d)) {
                            lowerBand[out] = Math.sqrt(variance);
                        } else {
                            lowerBand[out] = 0.0d;
                        }
                        oldest++;
                        newest++;
                    }
                    // These branches only skip multiplying by 1.0; each one sets upper to mean +
                    // upperMult·deviation and lower to mean − lowerMult·deviation. Example: mean
                    // 100, deviation 1.5 and multipliers of 2 give bands of 103 and 97.
                    if (upperMult == lowerMult) {
                        if (upperMult == 1.0d) {
                            for (int i = 0; i < elementCount.value; i++) {
                                // lowerBand still holds the deviation here, so it is read into a
                                // local before being overwritten with the band value.
                                double deviation = lowerBand[i];
                                double mean = middleBand[i];
                                upperBand[i] = mean + deviation;
                                lowerBand[i] = mean - deviation;
                            }
                        } else {
                            for (int i = 0; i < elementCount.value; i++) {
                                double deviation = lowerBand[i] * upperMult;
                                double mean = middleBand[i];
                                upperBand[i] = mean + deviation;
                                lowerBand[i] = mean - deviation;
                            }
                        }
                    } else if (upperMult == 1.0d) {
                        for (int i = 0; i < elementCount.value; i++) {
                            double deviation = lowerBand[i];
                            double mean = middleBand[i];
                            upperBand[i] = mean + deviation;
                            lowerBand[i] = mean - deviation * lowerMult;
                        }
                    } else if (lowerMult == 1.0d) {
                        for (int i = 0; i < elementCount.value; i++) {
                            double deviation = lowerBand[i];
                            double mean = middleBand[i];
                            lowerBand[i] = mean - deviation;
                            upperBand[i] = deviation * upperMult + mean;
                        }
                    } else {
                        for (int i = 0; i < elementCount.value; i++) {
                            double deviation = lowerBand[i];
                            double mean = middleBand[i];
                            upperBand[i] = deviation * upperMult + mean;
                            lowerBand[i] = mean - deviation * lowerMult;
                        }
                    }
                    // Success means the three buffers now hold bands for every output window.
                    return success;
                }
            }
            elementCount.value = 0;
            return status;
        }
        // Thrown when the candle list yields no closing prices.
        throw new NoSuchElementException("Array is empty.");
    }

    /**
     * Short identifier for this calculator.
     */
    @Override
    public final String getName() {
        return "bb";
    }

    /**
     * Returns the shared buffers, so a later analyzePoints call changes the state that a caller
     * already holds.
     */
    @Override
    public final AgentBase.CalculationState createResult() {
        return buffers;
    }

    /**
     * The number of candles this calculator asks for, matching the buffer length.
     */
    @Override
    public final int getPointsCount() {
        return bufferSize;
    }
}
