/*
 * Navigation destination for one bottom sheet, keyed by the sheet's canonical class name, with a
 * supplier that returns that same sheet instance; toString gives that name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassNameHolder extends NavigationDestination {
   public final BottomSheetBase target;

   public ClassNameHolder(BottomSheetBase target) {
      super(canonicalNameOf(target), new FragmentSupplier(target));
      this.target = target;
   }

   private static String canonicalNameOf(BottomSheetBase target) {
      String canonicalName = target.getClass().getCanonicalName();
      // Anonymous and local classes have no canonical name, so they fail this check.
      Intrinsics.checkNotNull(canonicalName);
      return canonicalName;
   }

   @Override
   public final String toString() {
      String canonicalName = this.target.getClass().getCanonicalName();
      Intrinsics.checkNotNull(canonicalName);
      return canonicalName;
   }
}
