/*
 * Singleton one-argument function that ignores its PendingState input and returns a new
 * PendingState on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyValueFactory extends Lambda implements Function1 {
   public static final EmptyValueFactory INSTANCE = new EmptyValueFactory();

   public EmptyValueFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      // The cast runs before the null check, so any other type throws.
      Intrinsics.checkNotNullParameter((PendingState) value, "it");
      return new PendingState();
   }
}
