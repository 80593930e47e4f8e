package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Bollinger bands indicator with period 20 and both multipliers 2.0. Results go into three 20-slot
 * buffers.
 */
public final class BollingerBandsStrategy extends AbstractLocalDirectionCalculator {
    public final CoreContext core;
    public final BandBuffers buffers;
    public final int period = 20;
    public final double upperMultiplier = 2.0d;
    public final double lowerMultiplier = 2.0d;
    public float lastPrice;
    public final int bufferSize = 20;

    public BollingerBandsStrategy(RequestCandlesHistoryUseCase requestCandlesHistoryUseCase, AppDataRepository appDataRepository, RandomDirectionCalculator randomDirectionCalculator, CoreContext core) {
        super(requestCandlesHistoryUseCase, appDataRepository, randomDirectionCalculator);
        Intrinsics.checkNotNullParameter(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(randomDirectionCalculator, "randomDirectionCalculator");
        Intrinsics.checkNotNullParameter(core, "core");
        this.core = core;
        buffers = new BandBuffers(new double[20], new double[20], new double[20]);
    }

    @Override
    public final Object calculate(BetExecutor.IndicatorOutput output, Continuation continuation) {
        BandBuffers bandBuffers = (BandBuffers) output;
        double lowerOutput = ListUtils.lastValue(bandBuffers.lower);
        double upperOutput = ListUtils.lastValue(bandBuffers.upper);
        BetExecutor.logger.log(this, StringBuilders.of("last price: ").append(lastPrice).toString());
        BetExecutor.logger.log(this, "lower output: " + lowerOutput);
        BetExecutor.logger.log(this, "upper output: " + upperOutput);
        double price = lastPrice;
        return price < lowerOutput ? createDefinedDirection(TradeOrder.TradeDirection.CALL_UP) : price > upperOutput ? createDefinedDirection(TradeOrder.TradeDirection.PUT_DOWN) : getRandomDirection(continuation);
    }

    @Override
    public final Object evaluate(List list, Continuation continuation) {
        // An empty price list skips all work and throws NoSuchElementException.
        float[] prices = CharsetJsonUtilKt.collectFloatsC(list);
        if (prices.length != 0) {
            lastPrice = prices[prices.length - 1];
            CoreContext coreContext = core;
            int endIndex = DelayHelper.lastOf(list);
            int period = this.period;
            double upperMult = upperMultiplier;
            double lowerMult = lowerMultiplier;
            IntHolder beginIndex = outBegIdx;
            IntHolder elementCount = outLength;
            BandBuffers bandBuffers = buffers;
            double[] upperBand = bandBuffers.upper;
            double[] middleBand = bandBuffers.middle;
            double[] lowerBand = bandBuffers.lower;
            Objects.requireNonNull(coreContext);
            ResultCode success = ResultCode.Success;
            ResultCode badParam = ResultCode.BadParam;
            ResultCode outOfRange = ResultCode.OutOfRangeEndIndex;
            if (endIndex < 0 || endIndex < 0) {
                return outOfRange;
            }
            // Integer.MIN_VALUE selects the default period of 5, and the accepted range is 2 to
            // 100000. Likewise, -4.0E37 selects a multiplier of 2.0, and the accepted range is
            // ±3.0E37.
            if (period == Integer.MIN_VALUE) {
                period = 5;
            } else if (period < 2 || period > 100000) {
                return badParam;
            }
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
            ResultCode status = badParam;
            if (!(endIndex < 0 || endIndex < 0)) {
                int smaPeriod = period;
                boolean validSmaPeriod = true;
                // The moving-average step accepts periods 1 to 100000, defaulting to 30. Period 1
                // copies prices straight into the middle band.
                if (period == Integer.MIN_VALUE) {
                    smaPeriod = 30;
                } else if (period < 1 || period > 100000) {
                    validSmaPeriod = false;
                }
                if (validSmaPeriod) {
                    if (smaPeriod == 1) {
                        // Output count is endIndex + 1; for example, endIndex 19 gives 20 values
                        // starting at index 0.
                        int total = elementCount.index = (endIndex - 0) + 1;
                        for (int i = 0; i < total; i++) {
                            middleBand[i] = prices[i];
                        }
                        beginIndex.index = 0;
                        status = success;
                    } else {
                        status = coreContext.movingAverage(endIndex, prices, smaPeriod, beginIndex, elementCount, middleBand);
                    }
                }
            } else {
                status = outOfRange;
            }
            if (status == success) {
                int outCount = elementCount.index;
                if (outCount != 0) {
                    // The window ends at the first output index, and the pre-loop sums the squares
                    // of the period - 1 prices before it. For example, period 20 and beginIndex 19
                    // give oldest 0, and the sum covers prices 0 to 18.
                    int newest = beginIndex.index;
                    int oldest = newest + 1 - period;
                    double sumOfSquares = 0.0d;
                    for (int i = oldest; i < newest; i++) {
                        double price = prices[i];
                        sumOfSquares += price * price;
                    }
                    // the lower band buffer holds the standard deviation until the bands are built
                    for (int out = 0; out < outCount; out++) {
                        // Adding the newest square gives the full-window total. Dropping the
                        // oldest square then leaves period - 1 squares for the next step. Variance
                        // is total / period - mean²; for prices 1, 2, 3 that is 14 / 3 - 4 ≈
                        // 0.667.
                        double price = prices[newest];
                        double total = price * price + sumOfSquares;
                        double dropped = prices[oldest];
                        sumOfSquares = total - dropped * dropped;
                        double mean = middleBand[out];
                        double variance = total / period - mean * mean;
                        // Variances under 1e-8, including small negatives from rounding, give a
                        // deviation of 0, so sqrt never sees a negative value.
                        if (!(variance < 1.0E-8d)) {
                            lowerBand[out] = Math.sqrt(variance);
                        } else {
                            lowerBand[out] = 0.0d;
                        }
                        oldest++;
                        newest++;
                    }
                    // All four branches compute mean ± deviation × multiplier and differ only in
                    // skipping a multiply by 1. Each iteration reads the deviation before
                    // overwriting the lower slot.
                    if (upperMult == lowerMult) {
                        if (upperMult == 1.0d) {
                            for (int i = 0; i < elementCount.index; i++) {
                                double deviation = lowerBand[i];
                                double mean = middleBand[i];
                                upperBand[i] = mean + deviation;
                                lowerBand[i] = mean - deviation;
                            }
                        } else {
                            for (int i = 0; i < elementCount.index; i++) {
                                double deviation = lowerBand[i] * upperMult;
                                double mean = middleBand[i];
                                upperBand[i] = mean + deviation;
                                lowerBand[i] = mean - deviation;
                            }
                        }
                    } else if (upperMult == 1.0d) {
                        for (int i = 0; i < elementCount.index; i++) {
                            double deviation = lowerBand[i];
                            double mean = middleBand[i];
                            upperBand[i] = mean + deviation;
                            lowerBand[i] = mean - deviation * lowerMult;
                        }
                    } else if (lowerMult == 1.0d) {
                        for (int i = 0; i < elementCount.index; i++) {
                            double deviation = lowerBand[i];
                            double mean = middleBand[i];
                            lowerBand[i] = mean - deviation;
                            upperBand[i] = deviation * upperMult + mean;
                        }
                    } else {
                        for (int i = 0; i < elementCount.index; i++) {
                            double deviation = lowerBand[i];
                            double mean = middleBand[i];
                            upperBand[i] = deviation * upperMult + mean;
                            lowerBand[i] = mean - deviation * lowerMult;
                        }
                    }
                    return success;
                }
            }
            // Any failure leaves an output count of 0.
            elementCount.index = 0;
            return status;
        }
        throw new NoSuchElementException("Array is empty.");
    }

    @Override
    public final String getTypeName() {
        return "bb";
    }

    @Override
    public final BetExecutor.IndicatorOutput getOutput() {
        return buffers;
    }

    @Override
    public final int getPointsCount() {
        return bufferSize;
    }
}
