/*
 * Updates a PaginationState, setting its second flag to the captured enabled value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlagUpdater extends Lambda implements Function1 {
   public final boolean enabled;

   @Override
   public final Object invoke(Object value) {
      PaginationState state = (PaginationState) value;
      Intrinsics.checkNotNullParameter(state, "state");
      // Enabling keeps loading, e.g. (true,false) becomes (true,true); disabling resets both, so
      // (true,true) becomes (false,false).
      return this.enabled ? state.copy(state.getLoading(), this.enabled) : new PaginationState(false, this.enabled);
   }

   public FlagUpdater(boolean enabled) {
      super(1);
      this.enabled = enabled;
   }
}
