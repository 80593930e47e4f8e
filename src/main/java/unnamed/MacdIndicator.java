package unnamed;

import java.util.List;
import java.util.Objects;

public final class MacdIndicator extends AbstractLocalDirectionCalculator {

  public final int bufferSize;

  public final MacdOutput buffers;

  public final int fastPeriod;
  public final int slowPeriod;
  public final int signalPeriod;

  public final CoreContext core;

  public MacdIndicator(
    RequestCandlesHistoryUseCase requestCandlesHistoryUseCase,
    AppDataRepository appDataRepository,
    RandomDirectionCalculator randomDirectionCalculator,
    CoreContext core
  ) {
    super(requestCandlesHistoryUseCase, appDataRepository, randomDirectionCalculator);

    Intrinsics.checkNotNullParameter(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
    Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
    Intrinsics.checkNotNullParameter(randomDirectionCalculator, "randomDirectionCalculator");
    Intrinsics.checkNotNullParameter(core, "core");

    this.core = core;

    this.bufferSize = 34;
    this.buffers = new MacdOutput(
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
  public Object computeSignal(
    AgentBase.CalculationState state,
    Continuation2 continuation
  ) {
    MacdOutput outputResults = (MacdOutput) state;
    double lastMacd = IndicatorMath.lastValue(outputResults.macd);
    double lastSignal = IndicatorMath.lastValue(outputResults.signal);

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
    Continuation2 continuation
  ) {
    float[] price = CharsetJsonUtilKt.collectFloatsC(points);
    CoreContext core = this.core;

    int endIdx = CommonUtils.lastIndexOf(points);
    int fastPeriod = this.fastPeriod;
    int slowPeriod = this.slowPeriod;
    int signalPeriod = this.signalPeriod;
    IntHolder outBegIdx = this.outBegIdx;
    IntHolder outNbElement = this.outNbElement;

    double[] outMacd = buffers.macd;
    double[] outMacdSignal = buffers.signal;
    double[] outMacdHist = buffers.histogram;

    Objects.requireNonNull(core);

    ResultCode resultCode = ResultCode.BadParam;

    int shortPeriod;
    int longPeriod;
    double longK;
    double shortK;

    if(endIdx >= 0 && endIdx >= 0) {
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

      IntHolder longBegIdx = new IntHolder();
      IntHolder longNbElement = new IntHolder();
      IntHolder shortBegIdx = new IntHolder();
      IntHolder shortNbElement = new IntHolder();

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

      int signalLookback = core.emaLookback(signalPeriod);
      int lookbackTotal = core.emaLookback(longPeriod) + signalLookback;
      if(lookbackTotal <= 0) {
        lookbackTotal = 0;
      }

      if(lookbackTotal <= endIdx) {
        int outCount = endIdx - lookbackTotal + 1;
        int bufferLength = outCount + signalLookback;
        double[] shortEma = new double[bufferLength];
        double[] longEma = new double[bufferLength];
        int emaBegIdx = lookbackTotal - signalLookback;
        core.emaFromFloats(emaBegIdx, endIdx, price, longPeriod, longK, longBegIdx, longNbElement, longEma);
        core.emaFromFloats(emaBegIdx, endIdx, price, shortPeriod, shortK, shortBegIdx, shortNbElement, shortEma);
        if(longBegIdx.index != emaBegIdx || shortBegIdx.index != emaBegIdx || longNbElement.index != shortNbElement.index || longNbElement.index != bufferLength) {
          outBegIdx.index = 0;
          outNbElement.index = 0;
          return ResultCode.InternalError;
        }

        for(int n = 0; n < longNbElement.index; ++n) {
          shortEma[n] -= longEma[n];
        }

        System.arraycopy(shortEma, signalLookback, outMacd, 0, outCount);
        resultCode = core.ema(0, longNbElement.index - 1, shortEma, signalPeriod, 2.0 / (double) (signalPeriod + 1), shortBegIdx, shortNbElement, outMacdSignal);
        if(resultCode != ResultCode.Success) {
          outBegIdx.index = 0;
          outNbElement.index = 0;
          return resultCode;
        }

        for(int n = 0; n < shortNbElement.index; ++n) {
          outMacdHist[n] = outMacd[n] - outMacdSignal[n];
        }

        outBegIdx.index = lookbackTotal;
        outNbElement.index = shortNbElement.index;
      }
      else {
        outBegIdx.index = 0;
        outNbElement.index = 0;
      }

      resultCode = ResultCode.Success;
    }
    else {
      resultCode = ResultCode.OutOfRangeEndIndex;
    }

    return (Object)resultCode;
  }

  @Override
  public MacdOutput createResult() {
    return this.buffers;
  }
}
