package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentBaseViewModel extends FragmentViewModelBase {
   /**
    * A null fragment fails before the superclass constructor runs.
    */
   public FragmentBaseViewModel(Fragment fragment, String savedStateKey, int variant) {
      Checks.checkNotNullParameter(fragment, "fragment");
      super(fragment, savedStateKey);
   }
}
