/*
 * Direction calculator based on Williams %R over 14 candles. analyzePoints splits the candles into
 * high, low and close arrays. It fills the shared output array with one value per bar from index
 * 13 on and reports the start index and count through outBegIdx and outLength. evaluate reads the
 * first of those values and maps it to a direction. createResult hands out that same output
 * object, so each analysis overwrites the one before.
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

public final class WprIndicator extends AbstractLocalDirectionCalculator {
   public final int period;
   public final int lookback;
   public final Core core;
   public final DefaultIndicatorOutput output;

   @Override
   public final AgentBase.CalculationState createResult() {
      return this.output;
   }

   @Override
   public final int getPointsCount() {
      return this.lookback;
   }

   @Override
   public final Object evaluate(AgentBase.CalculationState result, Continuation continuation) {
      double real = ArraysKt.first(((DefaultIndicatorOutput)result).output);
      AgentBase.DirectionLogger.log(this, "real: " + real);
      // Below -80 gives CALL_UP and above -20 gives PUT_DOWN. Anything in between, including
      // exactly -80 or -20, falls back to the random calculator.
      return real < -80.0 ? this.createDefinedDirection(Option.Direction.CALL_UP) : (real > -20.0 ? this.createDefinedDirection(Option.Direction.PUT_DOWN) : this.getRandomDirection(continuation));
   }

   @Override
   public final Object analyzePoints(List points, Continuation continuation) {
      float[] high = CandleArrays.highs(points);
      float[] low = CandleArrays.lows(points);
      float[] close = CandleArrays.closes(points);
      Core core = this.core;
      int startIdx = 0;
      // An empty list gives -1 here and ends in OutOfRangeEndIndex.
      int endIdx = CollectionsKt.getLastIndex(points);
      int inOptInTimePeriod = this.period;
      MInteger outBegIdx = this.outBegIdx;
      MInteger outNbElement = this.outLength;
      double[] out = this.output.output;
      Objects.requireNonNull(core);
      RetCode retCode = RetCode.Success;
      if (endIdx >= 0 && endIdx >= startIdx) {
         // Integer.MIN_VALUE selects the default period of 14. Other values outside 2 to 100000
         // return BadParam without touching the output.
         if (inOptInTimePeriod == Integer.MIN_VALUE) {
            inOptInTimePeriod = 14;
         } else if (inOptInTimePeriod < 2 || inOptInTimePeriod > 100000) {
            return RetCode.BadParam;
         }

         int lowestIdx = -1;
         int lookbackTotal = inOptInTimePeriod - 1;
         int firstIdx;
         if (lookbackTotal > 0) {
            firstIdx = lookbackTotal;
         } else {
            firstIdx = 0;
         }

         // With fewer candles than one full window, for example 10 candles against firstIdx 13,
         // there are zero outputs and the result is still Success.
         if (firstIdx > endIdx) {
            outBegIdx.value = 0;
            outNbElement.value = 0;
         } else {
            // trailingIdx starts at 0 and moves with today, so the window from trailingIdx to
            // today always spans period bars. With 20 candles and period 14, outputs cover bars 13
            // to 19, seven values.
            int trailingIdx = firstIdx - lookbackTotal;
            int outIdx = 0;
            double lowest = 0.0;
            double highest = 0.0;
            double diff = 0.0;
            int highestIdx = -1;
            for (int today = firstIdx; today <= endIdx; today++) {
               double lowValue = low[today];
               // The stored lowest is rescanned only when its bar has left the window. The first
               // pass also enters here because lowestIdx starts at -1.
               if (lowestIdx < trailingIdx) {
                  lowest = low[trailingIdx];
                  lowestIdx = trailingIdx;
                  // Scan the window for the lowest low, continuing after each new minimum.
                  scanLow:
                  while (true) {
                     int i = lowestIdx;
                     while (++i <= today) {
                        double value = low[i];
                        if (value < lowest) {
                           lowest = value;
                           lowestIdx = i;
                           continue scanLow;
                        }
                     }
                     // diff holds (highest - lowest) / -100 and is recomputed only when an extreme
                     // changes; otherwise it carries over from the bar before. On the first pass
                     // highest is still 0 here, and the high branch below corrects it.
                     diff = (highest - lowest) / -100.0;
                     break;
                  }
               } else if (lowValue <= lowest) {
                  diff = (highest - lowValue) / -100.0;
                  lowest = lowValue;
                  lowestIdx = today;
               }

               double highValue = high[today];
               // The same sliding rule applies to the highest high, scanned from trailingIdx to
               // today when its bar leaves the window.
               if (highestIdx < trailingIdx) {
                  highest = high[trailingIdx];
                  int i = trailingIdx;
                  highestIdx = i;
                  while (++i <= today) {
                     double value = high[i];
                     if (value > highest) {
                        highest = value;
                        highestIdx = i;
                     }
                  }
                  diff = (highest - lowest) / -100.0;
               } else if (highValue >= highest) {
                  diff = (highValue - lowest) / -100.0;
                  highest = highValue;
                  highestIdx = today;
               }

               if (diff != 0.0) {
                  // Example: highest 110, lowest 100 and close 102 give diff -0.1 and output (110
                  // - 102) / -0.1 = -80. A close within the window's range gives -100 at the low
                  // up to 0 at the high.
                  out[outIdx] = (highest - close[today]) / diff;
                  outIdx++;
               } else {
                  // A flat window, where highest equals lowest, makes diff 0, so the output is set
                  // to 0 rather than divided by zero.
                  out[outIdx] = 0.0;
                  outIdx++;
               }

               trailingIdx++;
            }

            // Outputs start at out[0], while outBegIdx records which candle the first one belongs
            // to.
            outBegIdx.value = firstIdx;
            outNbElement.value = outIdx;
         }
      } else {
         retCode = RetCode.OutOfRangeEndIndex;
      }

      return retCode;
   }

   @Override
   public final String getName() {
      return "wpr";
   }

   public WprIndicator(RequestCandlesHistoryUseCase requestCandlesHistoryUseCase, AppDataRepository appDataRepository, RandomDirectionCalculator randomDirectionCalculator, Core core) {
      super(requestCandlesHistoryUseCase, appDataRepository, randomDirectionCalculator);
      Intrinsics.checkNotNullParameter(requestCandlesHistoryUseCase, "requestCandlesHistoryUseCase");
      Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
      Intrinsics.checkNotNullParameter(randomDirectionCalculator, "randomDirectionCalculator");
      Intrinsics.checkNotNullParameter(core, "core");
      this.core = core;
      // period sets the %R window, and lookback is what getPointsCount returns; both are 14.
      this.period = 14;
      this.lookback = 14;
      this.output = new DefaultIndicatorOutput();
   }
}
