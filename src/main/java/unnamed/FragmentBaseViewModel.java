/*
 * Fragment-based view model base that rejects a null fragment before the superclass sees it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentBaseViewModel extends FragmentViewModelBase {
   public FragmentBaseViewModel(Fragment fragment, String savedStateKey, int variant) {
      super(requireFragment(fragment), savedStateKey);
   }

   /**
    * Runs inside the super call's argument, so the null check happens before the superclass
    * constructor.
    */
   private static Fragment requireFragment(Fragment fragment) {
      Checks.checkNotNullParameter(fragment, "fragment");
      return fragment;
   }
}
