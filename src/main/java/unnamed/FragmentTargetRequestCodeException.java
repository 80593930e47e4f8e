/*
 * Builds a FragmentBaseViewModel subclass for a fragment whose target request code is being read,
 * passing that fragment, a message naming it and the value 1.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTargetRequestCodeException extends FragmentBaseViewModel {
    public FragmentTargetRequestCodeException(Fragment fragment) {
        super(fragment,
                "Attempting to get target request code from fragment " + fragment,
                1);
    }
}
