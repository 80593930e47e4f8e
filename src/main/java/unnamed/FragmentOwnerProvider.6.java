/*
 * Zero-argument function that returns the fragment it was built with, for use as a view model
 * owner producer.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends LambdaImpl implements Function0 {
   public final Fragment $this_activityViewModels;

   @Override
   public Object invoke() {
      return this.$this_activityViewModels;
   }

   public FragmentOwnerProvider(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }
}
