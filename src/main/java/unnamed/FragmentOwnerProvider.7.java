/*
 * A no-argument function that returns the captured fragment; ViewModelFragmentBinding uses it as
 * the owner producer.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends LambdaImpl implements NoArgFunction {
   public final Fragment fragment;

   public FragmentOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
