package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Always returns the same fragment it was built with.
 */
public final class FragmentProvider extends LambdaImpl implements Function0<Fragment> {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
