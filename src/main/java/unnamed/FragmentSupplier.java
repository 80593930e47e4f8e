/*
 * One-argument function that takes a non-null FragmentFactory and returns the bottom sheet it was
 * built with, the same instance on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function1 {
   public final BottomSheetBase target;

   public FragmentSupplier(BottomSheetBase target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) value, "it");
      return this.target;
   }
}
