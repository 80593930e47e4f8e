/*
 * Reducer that checks the incoming state is non-null, ignores it otherwise, and returns a new
 * PaginationState with false and the captured enabled flag.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearFlagReducer extends Lambda implements Function1 {

   public final boolean enabled;


   @Override
   public final Object invoke(Object state) {
      Intrinsics.checkNotNullParameter((PaginationState)state, "state");
      boolean enabled = this.enabled;
      return new PaginationState(false, enabled);
   }

   public ClearFlagReducer(boolean enabled) {
      super(1);
      this.enabled = enabled;
   }
}
