/*
 * A direction calculator named "roc". analyzePoints takes the closes of the last 10 points, writes
 * their rate of change into a reused output buffer and returns a RetCode. evaluate then sums that
 * buffer to choose up, down or random. createResult hands out the same buffer, so evaluate sees
 * whatever the latest analysis wrote.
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

public final class RateOfChangeIndicator extends AbstractLocalDirectionCalculator {
  /**
   * One buffer instance serves every run, so each analysis overwrites the values left by the
   * previous one.
   */
  public final DefaultIndicatorOutput buffer;
  public final Core core;

  @Override
  public AgentBase.CalculationState createResult() {
    DefaultIndicatorOutput output = this.buffer;
    return output;
  }

  @Override
  public int getPointsCount() {
    int subAgentCount = 10;
    return subAgentCount;
  }

  @Override
  public String getName() {
    String str = "roc";
    return str;
  }

  @Override
  public Object evaluate(AgentBase.CalculationState cal, Continuation callback) {
    DefaultIndicatorOutput buffer = (DefaultIndicatorOutput) cal;

    // Sum of the rate-of-change values.
    double roc = ArraysKt.sum(buffer.output);
    AgentBase.DirectionLogger.log(this, "real: " + roc);
    // A positive sum picks CALL_UP and a negative sum picks PUT_DOWN; a sum of exactly zero falls
    // through to the random calculator.
    if (roc > 0.0) {
      return createDefinedDirection(Option.Direction.CALL_UP);
    }
    if (roc < 0.0) {
      return createDefinedDirection(Option.Direction.PUT_DOWN);
    }

    return getRandomDirection(callback);
  }

  @Override
  public Object analyzePoints(List points, Continuation callback) {
    // Only the last 10 points count; with fewer than 10, inReal is shorter and the 9-point
    // lookback leaves the output count at 0.
    float[] inReal = CandleArrays.closes(CollectionsKt.takeLast(points, 10));
    RetCode resultCode;
    {
      Core core = this.core;
      // An empty list gives endIdx -1, which returns OutOfRangeEndIndex without touching the
      // buffer.
      int endIdx = inReal.length - 1;
      MInteger outBegIdx = this.outBegIdx;
      MInteger outNBElement = this.outLength;
      double[] outReal = this.buffer.output;
      Objects.requireNonNull(core);

      resultCode = RetCode.Success;
      if (endIdx >= 0) {
        int outIdx = 0;
        // Rate of change in percent against the value 9 points earlier.
        if (9 > endIdx) {
          outBegIdx.value = 0;
          outNBElement.value = 0;
        } else {
          int trailingIdx = 0;
          int today = 9;
          // With exactly 10 closes, endIdx is 9 and the loop runs once. Closes of 100 at index 0
          // and 105 at index 9 give outReal[0] = (105/100 - 1) * 100 = 5.0. A base close of 0
          // writes 0.0 instead of dividing.
          while (today <= endIdx) {
            double tempReal = inReal[trailingIdx++];
            if (tempReal != 0.0) {
              outReal[outIdx++] = ((inReal[today] / tempReal) - 1.0) * 100.0;
            } else {
              outReal[outIdx++] = 0.0;
            }
            today++;
          }
          outNBElement.value = outIdx;
          outBegIdx.value = 9;
        }
      } else {
        resultCode = RetCode.OutOfRangeEndIndex;
      }
    }

    return resultCode;
  }

  public RateOfChangeIndicator(RequestCandlesHistoryUseCase requestCandlesHistoryUseCase, AppDataRepository appData, RandomDirectionCalculator randomDirectionCalculator, Core core) {
    super(requestCandlesHistoryUseCase, appData, randomDirectionCalculator);
    Intrinsics.checkNotNullParameter(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
    Intrinsics.checkNotNullParameter(appData, "appData");
    Intrinsics.checkNotNullParameter(randomDirectionCalculator, "randomDirectionCalculator");
    Intrinsics.checkNotNullParameter(core, "core");
    this.core = core;
    this.buffer = new DefaultIndicatorOutput();
  }
}
