/*
 * Zero-argument function that returns the fragment it was built with. RiskManagementFragment wraps
 * it in ViewModelStoreOwnerProvider so that the fragment itself acts as the view model store
 * owner.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentOwnerProvider(final Fragment var1) {
      super(0);
      this.fragment = var1;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
