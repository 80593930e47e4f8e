/*
 * One-argument function that returns whether a PaginationState's hasNextPage differs from
 * expected. For example, with expected false it returns true only while another page exists.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateFlagPredicate extends Lambda implements Function1 {
   public final boolean expected;

   @Override
   public final Object invoke(Object o) {
      PaginationState state = (PaginationState) o;
      Intrinsics.checkNotNullParameter(state, "state");
      return state.getHasNextPage() != this.expected;
   }

   public StateFlagPredicate(boolean expected) {
      super(1);
      this.expected = expected;
   }
}
