/*
 * Singleton function turning a Kotlin Pair of numbers into a chart Entry, with the first value as
 * x and the second as y.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.github.mikephil.charting.data.Entry;

public final class PairToEntryMapper extends Lambda implements Function1 {
   public static final PairToEntryMapper INSTANCE = new PairToEntryMapper();

   public PairToEntryMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Pair pair = (Pair) value;
      Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
      // Any Number subtype is narrowed to float, so Pair(3L, 2.5) gives Entry(3.0f, 2.5f); a
      // component that is not a Number throws ClassCastException.
      float x = ((Number) pair.getFirst()).floatValue();
      float y = ((Number) pair.getSecond()).floatValue();
      return new Entry(x, y);
   }
}
