/*
 * Predicate over HistoryState that is true when readAt is strictly earlier than the captured
 * threshold.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateBeforeTimeCheck extends Lambda<Boolean> implements Function1<HistoryState, Boolean> {
   public final long threshold;

   @Override
   public final Boolean invoke(HistoryState value) {
      HistoryState state = value;
      Intrinsics.checkNotNullParameter(state, "state");
      // The comparison is strict: with threshold 1000, readAt 999 passes but readAt 1000 does not.
      return state.readAt < this.threshold;
   }

   public StateBeforeTimeCheck(long threshold) {
      super(1);
      this.threshold = threshold;
   }
}
