package unnamed;

import java.util.List;
import java.util.Objects;

public final class RateOfChangeIndicator extends AbstractLocalDirectionCalculator {
  public final DefaultIndicatorOutput buffer;
  public final ws0 core;

  @Override
  public AgentBase.CalculationState createResult() {
    DefaultIndicatorOutput output = this.buffer;
    return output;
  }

  /**
   * Ten points are needed, since each value is compared with the one nine points earlier.
   */
  @Override
  public int getPointsCount() {
    int subAgentCount = 10;
    return subAgentCount;
  }

  @Override
  public String getTypeName() {
    String str = "roc";
    return str;
  }

  @Override
  public Object sendResult(AgentBase.CalculationState cal, vr0 callback) {
    DefaultIndicatorOutput buffer = (DefaultIndicatorOutput) cal;

    // Sum of the rate-of-change values.
    double roc = dm.H(buffer.output);
    AgentBase.DefaultImpls.log(this, "real: " + roc);
    // Only the sign of the sum matters. A sum of exactly zero falls to a random direction.
    if (roc > 0.0) {
      return createDefinedDirection(TradeOrder.TradeDirection.CALL_UP);
    }
    if (roc < 0.0) {
      return createDefinedDirection(TradeOrder.TradeDirection.PUT_DOWN);
    }

    return getRandomDirection(callback);
  }

  @Override
  public Object analyzePoints(List points, vr0 callback) {
    float[] inReal = fn4.f(mg0.s0(points, 10));
    g15 resultCode;
    {
      ws0 core = this.core;
      int endIdx = inReal.length - 1;
      ag3 outBegIdx = this.outBegIdx;
      ag3 outNBElement = this.outLength;
      double[] outReal = this.buffer.output;
      Objects.requireNonNull(core);

      resultCode = g15.Success;
      // An empty input has endIdx -1 and reports OutOfRangeEndIndex without writing outputs.
      if (endIdx >= 0) {
        int outIdx = 0;
        // Rate of change in percent against the value 9 points earlier.
        if (9 > endIdx) {
          outBegIdx.a = 0;
          outNBElement.a = 0;
        } else {
          int trailingIdx = 0;
          int today = 9;
          while (today <= endIdx) {
            double tempReal = inReal[trailingIdx++];
            // A zero base value yields 0 rather than an infinite or NaN ratio.
            if (tempReal != 0.0) {
              // For example, inReal[9] 110 over inReal[0] 100 gives (1.1 - 1) * 100 = 10.
              outReal[outIdx++] = ((inReal[today] / tempReal) - 1.0) * 100.0;
            } else {
              outReal[outIdx++] = 0.0;
            }
            today++;
          }
          outNBElement.a = outIdx;
          // The first output belongs to input index 9.
          outBegIdx.a = 9;
        }
      } else {
        resultCode = g15.OutOfRangeEndIndex;
      }
    }

    return resultCode;
  }

  public RateOfChangeIndicator(RequestCandlesHistoryUseCase requestCandlesHistoryUseCase, AppDataRepository appData, RandomDirectionCalculator randomDirectionCalculator, ws0 core) {
    super(requestCandlesHistoryUseCase, appData, randomDirectionCalculator);
    gi5.f(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
    gi5.f(appData, "appData");
    gi5.f(randomDirectionCalculator, "randomDirectionCalculator");
    gi5.f(core, "core");
    this.core = core;
    // This one buffer is reused and overwritten by every analyzePoints call.
    this.buffer = new DefaultIndicatorOutput(null, 1, null);
  }
}
