/*
 * Direction calculator that runs the TA-Lib MACD over candle closes and turns the MACD and signal
 * values into a call or put direction. analyzePoints fills the three 34-slot arrays of one shared
 * MACDOutput. createResult hands back that same object, and evaluate reads it as its state. When
 * the two values are equal, evaluate defers to the random direction calculator. getPointsCount
 * requests 34 candles, just enough for one output with periods 12, 26 and 9.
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

public final class MacdIndicator extends AbstractLocalDirectionCalculator {

  /**
   * Serves as both the length of every output array and the candle count returned by
   * getPointsCount.
   */
  public final int bufferSize;

  public final MACDOutput buffers;

  public final int fastPeriod;
  public final int slowPeriod;
  public final int signalPeriod;

  public final Core core;

  public MacdIndicator(
    RequestCandlesHistoryUseCase requestCandlesHistoryUseCase,
    AppDataRepository appDataRepository,
    RandomDirectionCalculator randomDirectionCalculator,
    Core core
  ) {
    super(requestCandlesHistoryUseCase, appDataRepository, randomDirectionCalculator);

    Intrinsics.checkNotNullParameter(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
    Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
    Intrinsics.checkNotNullParameter(randomDirectionCalculator, "randomDirectionCalculator");
    Intrinsics.checkNotNullParameter(core, "core");

    this.core = core;

    this.bufferSize = 34;
    this.buffers = new MACDOutput(
        new double[34],
        new double[34],
        new double[34]
    );

    this.fastPeriod = 12;
    this.slowPeriod = 26;
    this.signalPeriod = 9;
  }

  @Override
  public String getName() {
    return "macd";
  }

  @Override
  public Object evaluate(
    AgentBase.CalculationState state,
    Continuation continuation
  ) {
    // The state must be the MACDOutput returned by createResult and filled by analyzePoints.
    MACDOutput outputResults = (MACDOutput) state;
    // Index 0 holds the first computed value; with 34 closes it is the only one and belongs to the
    // newest candle. If analyzePoints wrote nothing, the arrays keep zeros or earlier values, and
    // two equal zeros lead to the random branch.
    double lastMacd = ArraysKt.first(outputResults.outMACD);
    double lastSignal = ArraysKt.first(outputResults.outSignal);

    AgentBase.DirectionLogger.log(this, "outMacd: " + lastMacd);
    AgentBase.DirectionLogger.log(this, "outSignal: " + lastSignal);

    Option.Direction dir;

    if(lastMacd > lastSignal) {
      dir = Option.Direction.CALL_UP;
    }
    else if(lastMacd < lastSignal) {
      dir = Option.Direction.PUT_DOWN;
    }
    else {
      // A tie defers to the random calculator, and its suspend result is returned unchanged.
      return (Object)this.getRandomDirection(continuation);
    }

    return (Object)this.createDefinedDirection(dir);
  }

  @Override
  public int getPointsCount() {
    return this.bufferSize;
  }

  // Computes MACD line, signal line and histogram into the shared buffers.
  @Override
  public Object analyzePoints(
    List points,
    Continuation continuation
  ) {
    float[] price = CandleArrays.closes(points);
    Core core = this.core;

    // An empty list gives -1 and ends in OutOfRangeEndIndex; the start index is implicitly 0.
    int endIdx = CollectionsKt.getLastIndex(points);
    int fastPeriod = this.fastPeriod;
    int slowPeriod = this.slowPeriod;
    int signalPeriod = this.signalPeriod;
    // Inherited holders that receive the input index where output starts and the number of output
    // values.
    MInteger outBegIdx = this.outBegIdx;
    MInteger outNbElement = this.outLength;

    double[] outMacd = buffers.outMACD;
    double[] outMacdSignal = buffers.outSignal;
    double[] outMacdHist = buffers.outHist;

    Objects.requireNonNull(core);

    RetCode resultCode = RetCode.BadParam;

    int shortPeriod;
    int longPeriod;
    double longK;
    double shortK;

    if(endIdx >= 0 && endIdx >= 0) {
      // Integer.MIN_VALUE requests the default period. Any other out-of-range value returns
      // BadParam without touching the outputs. With the fixed 12, 26 and 9, every check passes.
      if(fastPeriod == Integer.MIN_VALUE) {
        fastPeriod = 12;
      }
      else if(fastPeriod < 2 || fastPeriod > 100000) {
        return resultCode;
      }

      if(slowPeriod == Integer.MIN_VALUE) {
        slowPeriod = 26;
      }
      else if(slowPeriod < 2 || slowPeriod > 100000) {
        return resultCode;
      }

      if(signalPeriod == Integer.MIN_VALUE) {
        signalPeriod = 9;
      }
      else if(signalPeriod < 1 || signalPeriod > 100000) {
        return resultCode;
      }

      MInteger longBegIdx = new MInteger();
      MInteger longNbElement = new MInteger();
      MInteger shortBegIdx = new MInteger();
      MInteger shortNbElement = new MInteger();

      // The longer of the two periods drives the slow EMA.
      if(slowPeriod < fastPeriod) {
        shortPeriod = slowPeriod;
        longPeriod = fastPeriod;
      }
      else {
        shortPeriod = fastPeriod;
        longPeriod = slowPeriod;
      }

      if(longPeriod != 0) {
        // EMA smoothing factor is 2/(period+1): 26 gives 2/27 ≈ 0.074 and 12 gives 2/13 ≈ 0.154.
        longK = 2.0 / (double) (longPeriod + 1);
      }
      else {
        longPeriod = 26;
        longK = 0.075;
      }

      if(shortPeriod != 0) {
        shortK = 2.0 / (double) (shortPeriod + 1);
      }
      else {
        shortPeriod = 12;
        shortK = 0.15;
      }

      // Counts the closes consumed before the first signal value: the slow EMA's lookback plus the
      // signal EMA's. If each lookback is the period minus one, that is 25 + 8 = 33.
      int signalLookback = core.emaLookback(signalPeriod);
      int lookbackTotal = core.emaLookback(longPeriod) + signalLookback;
      if(lookbackTotal <= 0) {
        lookbackTotal = 0;
      }

      // Trace with 34 closes: endIdx 33 equals lookbackTotal 33, so outCount is 1, bufferLength is
      // 9, and both EMAs start at index 25. That leaves exactly 9 MACD values to feed the 9-period
      // signal.
      if(lookbackTotal <= endIdx) {
        int outCount = endIdx - lookbackTotal + 1;
        int bufferLength = outCount + signalLookback;
        double[] shortEma = new double[bufferLength];
        double[] longEma = new double[bufferLength];
        int emaBegIdx = lookbackTotal - signalLookback;
        // Both EMAs cover the same range, so position n in each array refers to the same candle,
        // which the subtraction below depends on.
        core.TA_INT_EMA(emaBegIdx, endIdx, price, longPeriod, longK, longBegIdx, longNbElement, longEma);
        core.TA_INT_EMA(emaBegIdx, endIdx, price, shortPeriod, shortK, shortBegIdx, shortNbElement, shortEma);
        // Any misalignment clears the output counts and returns InternalError instead of mixing
        // offsets.
        if(longBegIdx.value != emaBegIdx || shortBegIdx.value != emaBegIdx || longNbElement.value != shortNbElement.value || longNbElement.value != bufferLength) {
          outBegIdx.value = 0;
          outNbElement.value = 0;
          return RetCode.InternalError;
        }

        // Turns shortEma in place into the MACD line, fast EMA minus slow EMA.
        for(int n = 0; n < longNbElement.value; ++n) {
          shortEma[n] -= longEma[n];
        }

        // The first signalLookback MACD values only seed the signal EMA, so only the outCount
        // values that will have a signal are kept. outMacd has 34 slots, so outCount (the close
        // count minus 33 under the lookbacks above) must stay at or below 34.
        System.arraycopy(shortEma, signalLookback, outMacd, 0, outCount);
        // The signal line is the signalPeriod EMA of the MACD line, with k = 2/10 = 0.2. The short
        // holders are reused for its begin index and count.
        resultCode = core.TA_INT_EMA(0, longNbElement.value - 1, shortEma, signalPeriod, 2.0 / (double) (signalPeriod + 1), shortBegIdx, shortNbElement, outMacdSignal);
        if(resultCode != RetCode.Success) {
          outBegIdx.value = 0;
          outNbElement.value = 0;
          return resultCode;
        }

        // The histogram is MACD minus signal for each output slot; both arrays start at the same
        // candle.
        for(int n = 0; n < shortNbElement.value; ++n) {
          outMacdHist[n] = outMacd[n] - outMacdSignal[n];
        }

        // The first output belongs to input index lookbackTotal, for example 33, the newest of 34
        // closes.
        outBegIdx.value = lookbackTotal;
        outNbElement.value = shortNbElement.value;
      }
      else {
        // Too few closes is not an error: the result is Success with zero outputs and the arrays
        // left unchanged.
        outBegIdx.value = 0;
        outNbElement.value = 0;
      }

      resultCode = RetCode.Success;
    }
    else {
      resultCode = RetCode.OutOfRangeEndIndex;
    }

    // Returns the result code rather than the values; callers read the values through
    // createResult.
    return (Object)resultCode;
  }

  @Override
  public MACDOutput createResult() {
    // Returns the same arrays every time, so each analyzePoints call overwrites what an earlier
    // result still references.
    return this.buffers;
  }
}
